/*
 * Streams a resource from a URL the caller sets, and onSuccess hands back the raw InputStream
 * without reading or closing it, so the consumer must close it.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.api

import android.net.Uri
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import rakutenads.common.StreamRequest
import java.io.InputStream

class HtmlResourceRequest : StreamRequest() {

    var url = ""
    var method = "GET"

    override fun getRequestUrl(): String {
        return url
    }

    override fun setMethod(): Request.Method {
        // Only a method that uppercases to POST's string form selects POST; anything else, such as
        // "PUT" or "", falls back to GET.
        return if (method.uppercase() == Request.Method.POST.toString()) {
            Request.Method.POST
        } else {
            Request.Method.GET
        }
    }

    override fun setHeader(): Header {
        return super.setHeader()
    }

    override fun isSingleton(): Boolean = true

    override fun onSuccess(stream: InputStream?): Any? {
        return stream
    }

    override fun onRedirectToGooglePlay(urlScheme: Uri) {
    }
}
