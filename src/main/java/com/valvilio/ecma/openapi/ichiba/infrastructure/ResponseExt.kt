/*
 * Decodes the error body of a Retrofit response into a caller-chosen type, using a Moshi instance
 * built from the shared serializer builder by default.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import retrofit2.Response

inline fun <reified T : Any> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? {
    // A new Moshi is built on every call.
    val serializer = serializerBuilder.build()
    val jsonAdapter: JsonAdapter<T> = serializer.adapter(T::class.java)
    val responseBody: ResponseBody? = this.errorBody()
    // The body can be read only once, so a second call on the same response cannot decode it
    // again. A successful response has no error body and yields null.
    val json = responseBody?.string()

    return json?.let {
        // Malformed JSON throws, and a JSON null literal yields null.
        jsonAdapter.fromJson(it)
    }
}
