// Stand-in for the video SDK (not served): the HTTP client of a catalog request: a GET of the
// address with the given headers, answered with the body of a successful response.
package com.brightcove.player.network

import java.net.HttpURLConnection
import java.net.URL

open class HttpService {

    open fun doGetRequest(address: String, headers: Map<String, String>): String {
        val connection = URL(address).openConnection() as HttpURLConnection
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        try {
            val ok = connection.responseCode == HttpURLConnection.HTTP_OK
            val text = (if (ok) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (!ok) throw IllegalStateException("${connection.responseCode} $text")
            return text
        } finally {
            connection.disconnect()
        }
    }
}
