package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.util.UUID

import com.squareup.moshi.ToJson as gp4
import com.squareup.moshi.FromJson as la1

class UUIDAdapter {

    @la1
    fun fromJson(s: String): UUID {
        // Malformed input throws IllegalArgumentException. toJson writes lowercase hex.
        return UUID.fromString(s)
    }

    @gp4
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
