package com.valvilio.ecma.openapi.ichiba.infrastructure

import com.squareup.moshi.FromJson as la1
import com.squareup.moshi.ToJson as gp4

class ByteArrayAdapter {

    @la1
    fun fromJson(value: String): ByteArray {
        // The JSON string is taken as UTF-8 text.
        return value.toByteArray(Charsets.UTF_8)
    }

    @gp4
    fun toJson(value: ByteArray): String {
        return String(value, Charsets.UTF_8)
    }
}
