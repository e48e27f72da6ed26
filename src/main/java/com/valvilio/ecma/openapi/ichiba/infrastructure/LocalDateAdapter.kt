package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson as gp4
import com.squareup.moshi.FromJson as la1

class LocalDateAdapter {

    @la1
    fun fromJson(value: String): LocalDate {
        // Year-month-day only; input with a time or offset part throws DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @gp4
    fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
