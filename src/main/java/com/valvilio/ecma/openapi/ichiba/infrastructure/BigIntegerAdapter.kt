package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.math.BigInteger

import com.squareup.moshi.ToJson as gp4
import com.squareup.moshi.FromJson as la1

class BigIntegerAdapter {

    @la1
    fun fromJson(value: String): BigInteger {
        // Expects a decimal string; other text throws NumberFormatException.
        return BigInteger(value)
    }

    @gp4
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
