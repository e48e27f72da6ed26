/*
 * Hands a WebView download to Android's DownloadManager. It resolves a file name, forwards the
 * page's cookies and user agent, and saves the file under public Downloads with a completion
 * notification.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import jp.co.valvilio.ichiba.logger.Logger
import unnamed.FileNameResolver

internal fun Activity.downloadFile(fileInfo: FileInfo) {
    try {

        // Covers both null and empty URLs; nothing is enqueued and no error is logged.
        if (TextUtils.isEmpty(fileInfo.url))
            return

        val filename = FileNameResolver.resolveFileName(fileInfo.contentDisposition, fileInfo.url.orEmpty(), fileInfo.mimetype)
        val request = DownloadManager.Request(Uri.parse(fileInfo.url)).apply {
            // Sends the WebView's cookies for this URL so the download request carries the same
            // session as the page.
            addRequestHeader("Cookie", CookieManager.getInstance().getCookie(fileInfo.url))
            addRequestHeader("User-Agent", fileInfo.userAgent)
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            // The MIME type is derived from the resolved file name's extension rather than from
            // fileInfo.mimetype.
            val extension = FileNameResolver.extensionOf(filename)
            setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
            allowScanningByMediaScanner()
        }

        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        dm?.enqueue(request)
    } catch (e: Exception) {
        // Any failure while building or enqueuing the request is logged and swallowed, so callers
        // get no signal.
        Logger.error(e)
    }
}
