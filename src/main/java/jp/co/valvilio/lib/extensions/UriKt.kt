/*
 * Parses a URI string, turning any thrown exception into null.
 */
package jp.co.valvilio.lib.extensions

import android.net.Uri

internal object UriKt {

    fun parseCatching(uriString: String?): Uri? {
        return runCatching {
            Uri.parse(uriString)
        }.getOrNull()
    }
}
