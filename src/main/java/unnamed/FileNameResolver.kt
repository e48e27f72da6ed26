package unnamed

import android.webkit.URLUtil

/**
 * Names a file that the web view downloads: the name the server gives (Content-Disposition), else
 * one taken from the URL and MIME type; and the extension of such a name.
 */
object FileNameResolver {
    fun resolveFileName(contentDisposition: String?, url: String, mimetype: String?): String =
        URLUtil.guessFileName(url, contentDisposition, mimetype)

    /** The part after the last dot; empty when the name has none. */
    fun extensionOf(fileName: String): String = fileName.substringAfterLast('.', "")
}
