/*
 * Moshi adapter that carries BigDecimal values as JSON strings, for example 1E+3 written as
 * "1000".
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class BigDecimalAdapter {

    @FromJson
    fun fromJson(value: String): BigDecimal {
        // Malformed text throws NumberFormatException.
        return BigDecimal(value)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toPlainString()
    }
}
