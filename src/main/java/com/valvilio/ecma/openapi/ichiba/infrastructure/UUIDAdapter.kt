/*
 * Moshi adapter that reads and writes UUID as its hyphenated hex string form.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.util.UUID

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class UUIDAdapter {

    @FromJson
    fun fromJson(s: String): UUID {
        // Text not in the five-group hyphenated form throws IllegalArgumentException.
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
