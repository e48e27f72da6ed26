/*
 * Moshi adapter for LocalDateTime in ISO date-time form without an offset. Seconds are optional on
 * input, so a time of 10:15 is written back as 10:15:00.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): LocalDateTime {
        // Text carrying an offset or a zone throws DateTimeParseException.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
