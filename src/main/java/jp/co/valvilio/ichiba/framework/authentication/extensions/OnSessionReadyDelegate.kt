package jp.co.valvilio.ichiba.framework.authentication.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

/**
 * A property delegate that ensures the session is ready by refreshing the session before accessing the value of the block.
 * @param VM The type of the ViewModel.
 * @property lifecycleOwner The LifecycleOwner associated with the fragment or activity.
 * @property viewModelProvider The provider for the ViewModel instance.
 * @property sessionManagerProvider The provider for the SessionManager instance.
 */
class OnSessionReadyDelegate<VM : ViewModel>(
    private val lifecycleOwner: LifecycleOwner,
    val viewModelProvider: () -> VM,
    val sessionManagerProvider: (VM) -> SessionManager
) {
    /**
     * Each read returns a launcher. Calling it starts a coroutine and returns at once, without
     * waiting for the block to finish.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): (suspend () -> Unit) -> Unit {
        // Runs in lifecycleScope, so the block is cancelled once the owner is destroyed.
        return { block ->
            lifecycleOwner.lifecycleScope.launch {
                // Both providers run inside the coroutine at call time, not when the delegate is
                // created.
                val viewModel = viewModelProvider()
                val sessionManager = sessionManagerProvider(viewModel)

                sessionManager.onSessionReady(block)
            }
        }
    }
}
