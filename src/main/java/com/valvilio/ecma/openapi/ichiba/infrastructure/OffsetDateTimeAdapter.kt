/*
 * Moshi adapter for OffsetDateTime in ISO form with an offset, such as Z or +09:00. The parsed
 * offset is kept when writing, not converted to UTC.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // Text without an offset throws DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }
}
