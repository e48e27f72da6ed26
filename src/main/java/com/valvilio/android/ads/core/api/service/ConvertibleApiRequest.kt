/*
 * Adds body conversion to an HTTP request: setBody serializes the value from body() through a
 * Converter.Factory, and onSuccess deserializes the response stream. Both read the class set by
 * klass(), which ApiClient supplies. They use the first type it reports for the request and the
 * second for the response. When any piece is missing, the result is null or an empty body instead
 * of an exception.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.api.convert.Converter
import com.valvilio.android.ads.core.util.getTypes
import org.json.JSONException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

abstract class ConvertibleApiRequest<REQ, RES : Any> : HttpApiRequest<RES>(), Convertible<RES> {

    private var converter: Converter.Factory? = null
    private var apiClass: Class<*>? = null

    open fun isUseRequestConverter(): Boolean {
        return true
    }

    override fun setConverter(conv: Converter.Factory): ConvertibleApiRequest<REQ, RES> {
        converter = conv
        return this
    }

    override fun klass(klass: Class<*>) {
        apiClass = klass
    }

    @Throws(IOException::class)
    override fun onSuccess(content: InputStream?): RES? {
        content ?: return null

        // Returns null without reading the stream when no converter is set, fewer than two types
        // are found, or the factory has no converter for the response type.
        val conv = getConverter() ?: return null
        val types: Array<Type> = apiClass?.getTypes() ?: arrayOf()
        if (types.size < 2) {
            return null
        }

        val deserializer = conv.responseBodyConverter(types[1])

        if (deserializer != null) {
            val obj = deserializer.convert(content)

            return obj as RES
        }
        return null
    }

    @Throws(JSONException::class)
    abstract fun body(): REQ?

    open fun viewSendData(body: String?) {
        // no op.
    }

    @Throws(IOException::class, JSONException::class)
    override fun setBody(): String? {
        // body() runs first, so it is called even when no converter is set, and a null body sends
        // an empty string.
        val body = body() ?: return ""
        if (isUseRequestConverter()) {
            val conv = getConverter() ?: return ""
            val types: Array<Type> = apiClass?.getTypes() ?: arrayOf()
            if (types.size < 2) {
                return ""
            }
            val serializer = conv.requestBodyConverter(types[0])
            if (serializer != null) {
                @Suppress("UNCHECKED_CAST")
                val ret = (serializer as Converter<REQ, String>).convert(body) as String
                viewSendData(ret)
                return ret
            }
            // viewSendData gets null only when the factory has no request converter; the early
            // returns above skip it entirely.
            viewSendData(null)
        } else {
            // Without the request converter, only a String body is sent as it is; any other type
            // becomes "".
            if (body is String) {
                return body
            }
        }
        return ""
    }

    fun getConverter(): Converter.Factory? {
        return converter
    }

    /**
     * Has the same effect as setConverter but does not return this.
     */
    fun assignConverter(converter: Converter.Factory) {
        this.converter = converter
    }
}
