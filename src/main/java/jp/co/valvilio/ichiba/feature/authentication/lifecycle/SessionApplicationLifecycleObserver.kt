/*
 * Ties session work to the application lifecycle: init is launched on creation, and refresh is
 * launched on resume once the app has been stopped at least once. The flag starts true, so the
 * first resume after launch skips refresh. onStop clears it and nothing sets it back. All work
 * runs on a Main-dispatched scope that nothing here cancels.
 */
package jp.co.valvilio.ichiba.feature.authentication.lifecycle

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionApplicationLifecycleObserver(
    private val sessionManager: SessionManager,
) : ApplicationLifecycleObserver {
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    // Skips the refresh on the first foreground after launch; cleared once the app is stopped
    private val skipRefresh = AtomicBoolean(true)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        scope.launch {
            sessionManager.init()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Example: create, resume (skipped), stop (flag now false), resume (refresh). Every later
        // resume refreshes too.
        if (skipRefresh.get().not()) {
            scope.launch {
                Logger.d("ID_SDK", "Session refresh triggered application onResume")
                sessionManager.refresh()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        skipRefresh.set(false)
    }
}
