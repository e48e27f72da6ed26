/*
 * Wraps an HTTP result as a platform WebResourceResponse that also carries a cached flag, so a
 * WebView request handler can return it directly. fromResponse converts a core Response into one
 * and yields null for any status outside 200..299.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import com.valvilio.android.ads.core.http.Response
import java.io.InputStream

class CachedWebResourceResponse : WebResourceResponse {

    /**
     * Set only through the constructor; fromResponse never passes it, so responses built there
     * keep the default false.
     */
    val cached: Boolean

    @RequiresApi(21)
    constructor(
        mimeType: String?, encoding: String?,
        statusCode: Int, reasonPhrase: String,
        responseHeaders: Map<String, String>?, data: InputStream?,
        cached: Boolean = false
    ) : super(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data) {
        this.cached = cached
    }

    companion object {
        fun fromResponse(res: Response<InputStream>) : CachedWebResourceResponse? {
            // The reason phrase is fixed to OK below whatever the server sent, and the 2xx check
            // keeps the status code within what the platform constructor accepts.
            val isValid = res.code in 200..299
            return if (isValid) {
                CachedWebResourceResponse(
                    res.contentType.mimeType,
                    res.contentType.encoding,
                    res.code,
                    "OK",
                    res.header.toMap(),
                    res.get()
                )

            } else {
                null
            }
        }
    }


}
