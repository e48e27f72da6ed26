/*
 * Helpers for building URIs: optional query parameters, path appending, and UTF-8 encoded query
 * strings.
 */
package unnamed

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun Uri.Builder.appendParam(
    paramName: String,
    value: Any?,
) = apply {
    // A null value adds no parameter at all.
    value?.let {
        this.appendQueryParameter(paramName, value.toString())
    }
}

fun Uri.appendPath(path: String): Uri {
    return when {
        path.isEmpty() -> this
        // An absolute path replaces the existing path instead of extending it.
        path.startsWith('/') -> buildUpon().path(path).build()
        else -> buildUpon().apply {
            path.splitPath().forEach { appendPath(it) }
        }.build()
    }
}

private fun String.splitPath(): List<String> {
    // For example, "a//b/../c" becomes [a, b, c], because empty segments and those starting with
    // ".." are dropped.
    return this.split('/').mapNotNull { item ->
        if (item.isEmpty() || item.startsWith("..")) null else item
    }
}

fun Map<String, String>.toQueryString(): String {
    // Only values are encoded, and keys are inserted as they are.
    return map { entry -> "${entry.key}=${entry.value.urlEncode()}" }.joinToString("&")
}

fun String.urlEncode() = try {
    URLEncoder.encode(this, "utf-8")
} catch (e: UnsupportedEncodingException) {
    throw IllegalStateException("Unable to encode using UTF-8")
}


fun String.parseUri(): Uri {
    return Uri.parse(this)
}
