/*
 * Initialises the Runa library when the application is created, and turns on its debug mode only
 * for debuggable builds.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.LifecycleOwner
import com.valvilio.android.ads.runa.Runa
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver

internal class RunaApplicationLifecycleObserver(
    private val application: Context,
) : ApplicationLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The constructor accepts any Context, so a context that is not an Application skips both
        // Runa calls.
        if (application is Application) {
            Runa.init(application)
            // Masking flags with FLAG_DEBUGGABLE gives a non-zero value, and so true, only for a
            // debuggable build.
            Runa.setDebug((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
    }
}
