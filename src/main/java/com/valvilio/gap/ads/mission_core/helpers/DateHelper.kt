package com.valvilio.gap.ads.mission_core.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formats the reward server and cookies use; parsing throws ParseException on a bad string.
 */
object DateHelper {

    @JvmStatic
    fun fromYYYYMMDD(date: String): Date? = SimpleDateFormat("yyyyMMdd", Locale.US).parse(date)

    @JvmStatic
    fun fromYYYYMMDDHHMM(date: String): Date? = SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(date)

    @JvmStatic
    fun createYYYYMMDDHHMMSSZ(date: Date): String =
        SimpleDateFormat("yyyyMMddHHmmssZ", Locale.US).format(date)

    /**
     * Cookie expiry form, e.g. "Wed, 09 Jun 2021 10:18:14 GMT".
     */
    @JvmStatic
    fun createCookieTimeForGMT(date: Date): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(date)
}
