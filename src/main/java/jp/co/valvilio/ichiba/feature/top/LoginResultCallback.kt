/*
 * Clears the view model's loading state once a login attempt finishes, on success and on error
 * alike.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.authentication.LoginCallback

internal class LoginResultCallback(private val viewModel: TopFragmentViewModel) : LoginCallback {
    override fun onSuccess() {
        viewModel.setLoadingState(isLoading = false)
    }

    override fun onError(e: Throwable) {
        viewModel.setLoadingState(isLoading = false)
    }
}
