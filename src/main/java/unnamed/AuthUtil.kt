package unnamed

import android.net.Uri
import java.net.URLEncoder

/**
 * The token request's encoding helpers.
 */
object AuthUtil {
    /**
     * [parameters] as an application/x-www-form-urlencoded query string; null when there are none.
     */
    fun toQueryString(parameters: Map<String, String>?): String? {
        if (parameters.isNullOrEmpty()) return null
        return parameters.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
    }

    /**
     * [uri] parsed, or null when it is null or empty.
     */
    fun parseUri(uri: String?): Uri? = if (uri.isNullOrEmpty()) null else Uri.parse(uri)
}
