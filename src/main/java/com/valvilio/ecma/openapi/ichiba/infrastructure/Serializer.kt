/*
 * Holds the shared Moshi builder with the adapters for dates, UUIDs, URIs and big numbers, plus
 * reflective Kotlin class support. Both ApiClient and getErrorResponse build from this builder by
 * default.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import kotlin.jvm.JvmStatic

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {

    /**
     * Mutable and shared, so adapters added here reach every Moshi built afterwards.
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi
        .Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(UUIDAdapter())
        .add(ByteArrayAdapter())
        .add(URIAdapter())
        .add(KotlinJsonAdapterFactory())
        .add(BigDecimalAdapter())
        .add(BigIntegerAdapter())

    @JvmStatic
    val moshi: Moshi by lazy { moshiBuilder.build() }
}
