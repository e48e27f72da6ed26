package com.valvilio.android.ads.runa.internal.infrastructure.api

import com.valvilio.android.ads.core.api.service.HttpApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.convertString
import java.io.InputStream

/**
 * HttpCall class download text document from the server.
 *
 * If you use this object, define the url which send request.
 */
internal class StringRequest: HttpApiRequest<String>() {

    // ---------------------------------- Variables ----------------------------

    /** url to request.*/
    private var url: String = ""

    // ---------------------------------- Override Methods ---------------------------

    /**
     * Define the request url
     * @return java.lang.String
     *
     * @Reference: [String]
     */
    override fun getRequestUrl(): String = url

    /**
     * If you set this field to "true", you will get only one instance of this ApiCall object
     * if you made same RequestApi object to send request to host server.
     */
    override fun isSingleton(): Boolean = true

    // ---------------------------------- Implement Methods ---------------------------

    override fun onSuccess(stream: InputStream?): String? {
        // A null stream gives a null body rather than an empty string.
        return if(stream != null) stream.convertString() else null
    }

    // ---------------------------------- Public Methods --------------------------

    fun setUrl(url: String): StringRequest {
        this.url = url
        return this
    }

    /**
     * Call to execution to send http request.
     *
     * @return [Response]
     */
    override fun execute(): Response<String>? {
        // An empty url throws IllegalStateException before any request is sent, so setUrl() must
        // be called first.
        if(url.isEmpty()) {
            throw IllegalStateException("url must be not null!!")
        }
        return super.execute()
    }

    // ---------------------------------- Override Methods ----------------------------

    /**
     * You need to override this method to define HTTP header.
     */
    override fun setHeader(): Header {
        // Only User-Agent is sent; no Accept or Content-Type header is added here.
        return Header.Builder()
            .add("User-Agent", Env.data.userAgent)
            .build()
    }

}
