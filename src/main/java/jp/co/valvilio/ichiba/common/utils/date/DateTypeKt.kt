@file:JvmName("DateTypeKt")

package jp.co.valvilio.ichiba.common.utils.date

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Sets UTC to timezone of this SimpleDateFormat and return this format.
 */
fun SimpleDateFormat.withUtc() = this.apply {
    // Changes this instance and returns it, so it can be chained where declared.
    timeZone = TimeZone.getTimeZone("UTC")
}
