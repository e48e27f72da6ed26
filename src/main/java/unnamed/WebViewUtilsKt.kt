/*
 * Reads a WebView's URL: currentUrl takes it from history and returns null on any error, and
 * changedUrl returns it only when the request URL differs.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView

fun WebView.currentUrl(): String? = runCatching { copyBackForwardList().let { history -> history.getItemAtIndex(history.currentIndex).url } }
    .getOrNull()

fun WebView.changedUrl(request: WebResourceRequest?): String? {
    val url = this.url
    return if (request?.url != null && request.url.toString() != url) url else null
}
