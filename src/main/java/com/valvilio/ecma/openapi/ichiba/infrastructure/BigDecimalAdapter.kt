package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.ToJson as gp4
import com.squareup.moshi.FromJson as la1

class BigDecimalAdapter {

    @la1
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    @gp4
    fun toJson(value: BigDecimal): String {
        // toPlainString avoids exponent notation, e.g. 1E+3 is written as 1000.
        return value.toPlainString()
    }
}
