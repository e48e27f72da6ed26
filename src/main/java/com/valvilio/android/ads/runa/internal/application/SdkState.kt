/*
 * Keeps a process-wide initialized flag and runs SDK startup. init touches RunaConfig and passes
 * Env.init a block that, in the background, starts Track and loads ApplicationObserver.
 */
package com.valvilio.android.ads.runa.internal.application

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads
import com.valvilio.android.ads.runa.track.Track
import rakutenads.common.RunaConfig

class SdkState {
    companion object {
        private var mInitialized = false

        val isInitialized: Boolean
            get() = mInitialized

        fun setInitialized(initialized: Boolean) {
            mInitialized = initialized
        }

        @VisibleForTesting
        fun reset() {
            setInitialized(false)
        }

        fun init(context: Context) {
            // Makes sure AppConfig is initialized before the environment.
            RunaConfig

            Env.init(context) {
                AppThreads.executeInBackground {
                    Track.init(context, "1.12.3.2")
                    // Referencing the object runs its initializers, which carry out the reflective
                    // registration.
                    ApplicationObserver
                }
            }

            // Nothing here waits for the background block, so the flag can read true before Track
            // and ApplicationObserver have been set up.
            setInitialized(true)
        }
    }
}
