/*
 * Refreshes the advertising ID once when the process is created, in a coroutine, so the lifecycle
 * callback returns without waiting for it.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AdApplicationLifecycleObserver @Inject constructor(
    private val advertisingIdManager: AdvertisingIdManager
) : ApplicationLifecycleObserver {

    /**
     * Scope on the project's Main dispatcher, tied to this observer rather than to any screen.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch {
            advertisingIdManager.refreshAdvertisingId()
        }
    }
}
