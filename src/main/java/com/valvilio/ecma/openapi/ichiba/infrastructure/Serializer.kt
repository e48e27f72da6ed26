package com.valvilio.ecma.openapi.ichiba.infrastructure

import kotlin.jvm.JvmStatic

import unnamed.g82
import unnamed.xl2

object Serializer {

    /**
     * ApiClient and getErrorResponse default to this builder, so both share these adapters.
     */
    @JvmStatic
    val moshiBuilder: xl2.a = xl2
        .a()
        .b(OffsetDateTimeAdapter())
        .b(LocalDateTimeAdapter())
        .b(LocalDateAdapter())
        .b(UUIDAdapter())
        .b(ByteArrayAdapter())
        .b(URIAdapter())
        .a(g82())
        .b(BigDecimalAdapter())
        .b(BigIntegerAdapter())

    /**
     * Built from moshiBuilder once, on first access, then reused.
     */
    @JvmStatic
    val moshi: xl2 by lazy { moshiBuilder.c() }
}
