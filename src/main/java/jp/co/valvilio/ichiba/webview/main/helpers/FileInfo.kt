/*
 * Holds the download URL and headers read by downloadFile; all fields default to null.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

data class FileInfo(
    var url: String? = null,
    var userAgent: String? = null,
    var contentDisposition: String? = null,
    var mimetype: String? = null
)
