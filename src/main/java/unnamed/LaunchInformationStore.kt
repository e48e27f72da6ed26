/*
 * Keeps one process-wide instance that stores the host app's package name in private
 * SharedPreferences. Callers must use getOrCreate before getInstance returns non-null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.valvilio.tech.mobile.analytics.Logger

internal class LaunchInformationStore private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: LaunchInformationStore? = null

        /**
         * Get or create a instance before use it.
         * @param[ctx] Your application context.
         */
        internal fun getOrCreate(ctx: Context) =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two racing callers from making two
                // instances. Only the first context passed is used; later ones are ignored.
                instance ?: LaunchInformationStore(ctx).also { instance = it }
            }

        /** The instance made by [getOrCreate], or null before it. */
        internal fun getInstance(): LaunchInformationStore? = instance
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "com.valvilio.esd.sdk.analytics.launchInformation",
        Context.MODE_PRIVATE
    )

    /**
     * Returns defValue when the key is missing. It also returns defValue, after logging, when a
     * non-String value is stored under "appPackageName".
     */
    fun getAppPackageName(defValue: String): String? {
        var value: String? = defValue
        try {
            value = preferences.getString(
                "appPackageName",
                defValue
            )
        } catch (cce: ClassCastException) {
            Logger().debugCaused(
                "There is a preference with this name that is not a String.", cce
            )
        }
        return value
    }

    fun setAppPackageName(value: String) {
        // apply writes to disk in the background, but later reads through these preferences see
        // the new value at once.
        preferences.edit()
            .putString("appPackageName", value)
            .apply()
    }
}
