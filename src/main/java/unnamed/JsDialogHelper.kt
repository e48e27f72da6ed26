/*
 * Shows a native AlertDialog for JavaScript alert and confirm calls from a WebView, with OK
 * calling confirm and Cancel calling cancel on the JsResult. Both entry points return false when
 * any argument is null and return true once showDialog has been called. The dialog title names the
 * page's protocol and host, or a default string for data URLs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import java.net.MalformedURLException
import java.net.URL
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class JsDialogHelper {

    fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

        val context = view?.context ?: return false
        url ?: return false
        message ?: return false
        result ?: return false

        showDialog(context, url, message, result)

        return true
    }

    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

        val context = view?.context ?: return false
        url ?: return false
        message ?: return false
        result ?: return false

        showDialog(context, url, message, result)

        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showDialog(
        context: Context,
        url: String,
        message: String,
        result: JsResult
    ) {
        // A dialog needs an Activity, so a context with no Activity behind it, or an Activity that
        // is finishing, ends here without showing anything.
        val myContext = context.getActivityContext() ?: return
        if ((myContext as Activity).isFinishing) return
        // The dialog is not cancelable, so one of the two buttons settles the JsResult.
        AlertDialog.Builder(myContext, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(getDialogTitle(myContext, url))
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result.cancel()
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .show()
    }

    internal fun getDialogTitle(context: Context, url: String): String {
        // Data URLs carry no host to show, so they get the default title.
        return if (URLUtil.isDataUrl(url)) {
            context.getString(R.string.js_dialog_title_default)
        } else {
            // A parsed URL contributes only its protocol, then "://", then its host, and its path
            // and query are dropped. If URL throws MalformedURLException, the raw url string
            // becomes the title.
            var myUrl = url
            try {
                val uri = URL(myUrl)
                myUrl = context.getString(
                    R.string.js_dialog_title,
                    uri.protocol + "://" + uri.host
                )
            } catch (ignored: MalformedURLException) {
                // do nothing
            }
            myUrl
        }
    }
}
