/*
 * Moshi adapter that reads and writes LocalDate as an ISO year-month-day string with no time or
 * offset.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class LocalDateAdapter {

    @FromJson
    fun fromJson(value: String): LocalDate {
        // Input with a time part or an offset throws DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJson
    fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
