package r10.one.auth

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import unnamed.SharedInstanceHolder

/**
 * Runs on app start-up and hands the application context to the shared instance holder.
 */
@SuppressLint("RestrictedApi")
internal class ServiceCacheInitializer : Initializer<Unit> {

    fun initialize(context: Context) {
        SharedInstanceHolder.instance.init(context)
    }

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * Depends on no other initializer, so start-up can run it without ordering constraints.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
