/*
 * Moshi adapter that carries BigInteger values as base-10 JSON strings, so "0012" reads back and
 * is written as "12".
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.math.BigInteger

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class BigIntegerAdapter {

    @FromJson
    fun fromJson(value: String): BigInteger {
        return BigInteger(value)
    }

    @ToJson
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
