package jp.co.valvilio.ichiba.framework.authentication.extensions

import androidx.lifecycle.ViewModel
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment

/**
 * Creates a property delegate that ensures the session is ready for a CoreFragment.
 * @param viewModel The ViewModel instance.
 * @param sessionManagerProvider The provider for the SessionManager instance.
 * @return A property delegate that provides session readiness.
 */
fun <VM : ViewModel> CoreFragment.sessionRefresher(
    viewModel: VM,
    sessionManagerProvider: (VM) -> SessionManager
): OnSessionReadyDelegate<VM> {
    // Binds to the view lifecycle, so launched work is cancelled when the fragment's view is
    // destroyed. viewLifecycleOwner is read once, at the moment this function runs.
    return OnSessionReadyDelegate(
        viewLifecycleOwner,
        { viewModel },
        sessionManagerProvider
    )
}

/**
 * Creates a property delegate that ensures the session is ready for a CoreActivity.
 * @param viewModel The ViewModel instance.
 * @param sessionManagerProvider The provider for the SessionManager instance.
 * @return A property delegate that provides session readiness.
 */
fun <VM : ViewModel> CoreActivity.sessionRefresher(
    viewModel: VM,
    sessionManagerProvider: (VM) -> SessionManager
): OnSessionReadyDelegate<VM> {
    // The activity is its own lifecycle owner, so work lasts until the activity is destroyed. The
    // given view model is captured here rather than looked up again.
    return OnSessionReadyDelegate(
        this,
        { viewModel },
        sessionManagerProvider
    )
}
