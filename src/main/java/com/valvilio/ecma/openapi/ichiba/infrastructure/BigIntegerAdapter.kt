package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.math.BigInteger

import unnamed.gp4
import unnamed.la1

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
