package com.valvilio.ecma.openapi.ichiba.infrastructure

import unnamed.i72
import unnamed.iu3
import unnamed.ju3
import unnamed.xl2

/**
 * Decodes the error body as T, building a new serializer each call; no body yields null.
 */
inline fun <reified T : Any> iu3<*>.getErrorResponse(serializerBuilder: xl2.a = Serializer.moshiBuilder): T? {
    val serializer = serializerBuilder.c()
    val jsonAdapter: i72<T> = serializer.c(T::class.java)
    val responseBody: ju3? = this.d()
    val json = responseBody?.m()

    return json?.let {
        jsonAdapter.fromJson(it)
    }
}
