/*
 * Logs a WebView's page loads and HTTP errors, and decides how SSL errors are handled. The
 * pageLoading flag starts true and is cleared when a page finishes; errorShown starts false and is
 * not changed here. HTTP error logging records the URL, the status code and the cookie names, and
 * catches any exception it raises. SSL errors proceed without a prompt when the stored app
 * environment is staging. Otherwise, a dialog posted to the view lets the user cancel or continue.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.android.R

@Suppress("TooManyFunctions")
open class LoggingWebViewClient(val linkInterceptorFactory: LinkInterceptorFactory) : WebViewClient() {
    /**
     * Nothing here sets it back to true, so it stays false after the first finished page.
     */
    val pageLoading = AtomicBoolean(true)
    val errorShown = AtomicBoolean(false)

    override fun onPageFinished(view: WebView, url: String?) {
        Logger.i("onPageFinished: $url")

        super.onPageFinished(view, url)
        pageLoading.set(false)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Logger.i("onPageStarted: $url")

        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.i(" Start receivedHttpError ")
        try {
            Logger.i("URL -> ${request?.url} ")
            // A missing response is logged as -1 rather than null.
            Logger.i("Code -> ${errorResponse?.statusCode ?: -1} ")
            if (request?.requestHeaders != null && request.requestHeaders.containsKey("Cookie")) {
                val cookie = request.requestHeaders["Cookie"]
                // Only cookie names are logged, their values may hold session secrets
                val cookieNames = cookie?.split(";")?.toTypedArray()
                    ?.map { it.substringBefore("=").trim() }
                // For example, a header "a=1; b=2" is logged as [a, b].
                Logger.i("Cookies -> $cookieNames")
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        Logger.i(" End receivedHttpError ")
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // When the view has no URL, both the log line and the crash report breadcrumb are skipped.
        view.url?.also {
            Logger.i("onReceivedSslError -> $it")
            Crashlytics.log("SSL error happened when loading $it")
        }

        view.context?.also {
            // The stored environment is read again on each SSL error rather than being cached in
            // this client.
            val readStoredAppEnvironment = AppEnvironmentPreferences(it).appEnvironment
            if (readStoredAppEnvironment.isStaging) {
                handler?.proceed()
            } else {
                // Posting runs the dialog later from the view's message queue instead of inside
                // this callback.
                view.post {
                    showSslErrorDialog(it, handler)
                }
            }
        }
    }

    companion object {
        fun showSslErrorDialog(context: Context, handler: SslErrorHandler?) {
            val activityContext = context.getActivityContext()

            // A finishing activity gets no dialog, so the handler is neither cancelled nor told to
            // proceed.
            if (activityContext is Activity && activityContext.isFinishing) {
                return
            }

            // The negative button cancels the pending request and the positive button proceeds
            // with it. With a null handler, either button only closes the dialog.
            AlertDialog.Builder(context)
                .setMessage(R.string.web_view_ssl_error_message)
                .setNegativeButton(R.string.web_view_ssl_error_cancel) { dialogInterface: DialogInterface, _: Int ->
                    cancelSslError(handler, dialogInterface)
                }
                .setPositiveButton(R.string.web_view_ssl_error_continue) { dialogInterface: DialogInterface, _: Int ->
                    proceedSslError(handler, dialogInterface)
                }
                .show()
        }

        private fun cancelSslError(handler: SslErrorHandler?, dialogInterface: DialogInterface) {
            handler?.cancel()
        }

        private fun proceedSslError(handler: SslErrorHandler?, dialogInterface: DialogInterface) {
            handler?.proceed()
        }
    }

}
