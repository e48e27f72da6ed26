package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.net.URI

import com.squareup.moshi.ToJson as gp4
import com.squareup.moshi.FromJson as la1

class URIAdapter {

    @la1
    fun fromJson(s: String): URI {
        // Malformed URI syntax throws IllegalArgumentException.
        return URI.create(s)
    }

    @gp4
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
