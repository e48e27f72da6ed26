package unnamed

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * Provides information about the platform.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class PlatformInfo {
    /**
     * Returns the name of this platform.
     */
    abstract val platformName: String?

    companion object {
        /**
         * Reading this before initialize throws UninitializedPropertyAccessException. A later call
         * to initialize replaces the instance.
         */
        lateinit var instance: PlatformInfo

        fun initialize(context: Context) {
            instance = RealAppInfo(context)
        }
    }
}
