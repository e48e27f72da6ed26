/*
 * Moshi adapter that reads and writes java.net.URI as its string form.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.net.URI

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class URIAdapter {

    @FromJson
    fun fromJson(s: String): URI {
        // Invalid URI syntax throws IllegalArgumentException.
        return URI.create(s)
    }

    @ToJson
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
