/*
 * Routes WebView chrome events to three helpers. File chooser requests go to the file helper and
 * permission requests go to the permission requester. JavaScript alert and confirm dialogs go to
 * the dialog helper, falling back to WebChromeClient's default whenever the helper returns false.
 */
package unnamed

import android.net.Uri
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

internal open class CustomWebChromeClient(
    private val fileUploadHelper: FileChooserHelper,
    private val javaScriptHelper: JsDialogHelper,
    private val cameraHelper: PermissionRequester
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells WebView the chooser is handled, so the helper is then responsible
        // for invoking filePathCallback; fileChooserParams are not passed on.
        fileUploadHelper.openFileChooser(filePathCallback)
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        cameraHelper.onPermissionRequest(request)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // The helper's true result means it handled the dialog, so the default alert is skipped.
        return if (javaScriptHelper.onJsAlert(view, url, message, result)) {
            true
        } else {
            super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return if (javaScriptHelper.onJsConfirm(view, url, message, result)) {
            true
        } else {
            super.onJsConfirm(view, url, message, result)
        }
    }
}
