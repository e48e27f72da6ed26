package com.valvilio.ecma.openapi.ichiba.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {

    @FromJson
    fun fromJson(value: String): ByteArray {
        // The JSON string is taken as UTF-8 text.
        return value.toByteArray(Charsets.UTF_8)
    }

    @ToJson
    fun toJson(value: ByteArray): String {
        return String(value, Charsets.UTF_8)
    }
}
