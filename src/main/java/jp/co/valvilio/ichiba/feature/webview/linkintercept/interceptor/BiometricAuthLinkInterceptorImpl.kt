/*
 * Intercepts WebView links to biometric sign-in URLs and, after a biometric check, passes the
 * stored user id and password to the page's auto sign-in script. intercept claims any URL that
 * matches the configured patterns. If biometric auth is enabled, the first claimed link shows an
 * info dialog whose OK button leads to the prompt. Later links go straight to the prompt, unless a
 * dialog is still open. The prompt runs only after a successful token check, and a verified
 * fingerprint or face injects the credentials. The dialog field and the main-thread scope are
 * shared by all of these steps.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.framework.authentication.biometric.BiometricAuthLauncher
import jp.co.valvilio.ichiba.framework.authentication.biometric.BiometricAuthManager
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showSafely
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.sdtd.user.AuthException
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppStrings
import unnamed.AppStyles
import unnamed.LinkInterceptor
import unnamed.OmniUrlPatterns

class BiometricAuthLinkInterceptorImpl(
    private val loginManager: LoginManager,
    val biometricAuthManager: BiometricAuthManager,
    private val biometricAuthLauncher: BiometricAuthLauncher,
) : BiometricAuthLinkInterceptor {

    @Throws(AuthException::class)
    fun injectCredentialToWebView(webView: WebView) {
        // Reads the signed-in user id, then its saved password from the account service; an
        // AuthException here reaches the caller.
        val rat = loginManager.loginService.userId
        val ratSecret = loginManager.accountService.getPassword(rat)
        // Values are quoted as JS string literals so quotes in them cannot break the script
        val credential = """{username: ${JSONObject.quote(rat)}, password: ${JSONObject.quote(ratSecret)}}"""
        val js = "Rakuten.Omni.autoSignIn($credential, );"
        webView.evaluateJavascript(js, null)
    }

    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.ExtraParams
    ): Boolean {
        Logger.d("intercept: $extraParams")

        // A null URL, or one matching no pattern, returns false so the link is not claimed.
        val url = extraParams.url ?: return false
        if (!isOMNIBiometricAuthUrl(url)) {
            return false
        }

        // The biometric work runs asynchronously, so its outcome never changes the true that is
        // returned below.
        scope.launch {
            inIO {
                if (biometricAuthManager.isBiometricAuthEnabled()) {
                    if (biometricAuthManager.isBiometricAuthInfoDialogShown()) {
                        inMain {
                            // A non-null dialog means the info dialog is still showing, so a
                            // second prompt is not started on top of it.
                            if (dialog == null) {
                                showBiometricPromptIfPossible(fragment, webView)
                            }
                        }
                    } else {
                        inMain { showBiometricAuthInfoDialog(fragment, webView) }
                        // The flag is saved as soon as the dialog is posted, so later links skip
                        // the dialog even if it was dismissed without pressing OK.
                        biometricAuthManager.setBiometricAuthInfoDialogShown(true)
                    }
                }
            }
        }

        return true
    }

    fun isOMNIBiometricAuthUrl(url: String): Boolean {
        // Each pattern string is compiled again on every call, and matches needs the whole URL to
        // fit, not just a substring.
        return OmniUrlPatterns.biometricAuthUrlPatterns().any { regex -> url matches regex.toRegex() }
    }

    var dialog: AlertDialog? = null

    /**
     * Launched coroutines start on the main thread; intercept moves its storage checks to IO with
     * inIO.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @IgnoreTestReportGenerated(reason = "This is UI related")
    fun showBiometricAuthInfoDialog(
        fragment: Fragment,
        webView: WebView,
    ) {
        dialog = AlertDialog.Builder(webView.context, AppStyles.Theme_Ichiba_AlertDialog_BiometricAuth)
            .setTitle(AppStrings.web_view_biometric_auth_dialog_title)
            .setMessage(AppStrings.web_view_biometric_auth_dialog_message)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                showBiometricPromptIfPossible(fragment, webView)
            }
            .setOnDismissListener {
                // Clearing the reference on dismiss lets the next intercepted link go straight to
                // the prompt.
                dialog = null
            }
            .showSafely()
    }

    fun showBiometricPromptIfPossible(
        fragment: Fragment,
        webView: WebView,
    ) {
        scope.launch {
            // An exception from checkToken becomes null, and like any non-Success result it ends
            // the coroutine without a prompt.
            val checkAuthResult = kotlin.runCatching {
                biometricAuthManager.checkToken()
            }.getOrNull()

            if (checkAuthResult != BiometricAuthManager.AuthResult.Success) {
                return@launch
            }

            biometricAuthLauncher.startBiometricAuth(
                fragment,
                object : BiometricAuthLauncher.BiometricAuthCallback {
                    override fun onBiometricAuthDialogDisplay() {}

                    @Throws(AuthException::class)
                    override fun onBiometricAuthVerificationSuccess() {
                        injectCredentialToWebView(webView)
                    }

                    // Verification errors are only logged, and a null exception logs nothing.
                    override fun onBiometricAuthVerificationError(exception: Exception?) {
                        exception?.let { Logger.e(it) }
                    }
                },
            )
        }
    }
}
