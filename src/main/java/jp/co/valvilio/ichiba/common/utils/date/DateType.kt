/*
 * Shared SimpleDateFormat instances for fixed date patterns, which callers use to parse and
 * format. Most use the Japanese locale and the default time zone. The two UTC variants get their
 * zone set through withUtc.
 */
package jp.co.valvilio.ichiba.common.utils.date

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds date formats commonly used.
 */
object DateType {

  @JvmField val isoDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN)
  @JvmField val slashDateTime = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)
  @JvmField val slashDate = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
  @JvmField val japaneseDate = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
  @JvmField val compactDate = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
  /**
   * Pattern letter k counts hours 1–24, so midnight formats as 24:00 rather than 00:00.
   */
  @JvmField val hourMinute = SimpleDateFormat("kk:mm", Locale.JAPAN)
  /**
   * Unquoted Z writes a numeric offset such as +0900, unlike the quoted 'Z' patterns below.
   */
  @JvmField val isoDateTimeMillisOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.JAPAN)
  @JvmField val isoDateTimeOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN)
  @JvmField val isoDateTimeMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.JAPAN)
  @JvmField val compactDateTimeMillis = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN)
  @JvmField val dashDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN)
  /**
   * English locale keeps the day and month abbreviations in English whatever the device locale.
   */
  @JvmField val httpDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

  /**
   * The quoted 'Z' is literal text, not an offset, so the zone must be UTC for the text to be
   * true; withUtc sets it.
   */
  @JvmField val isoDateTimeMillisUtc =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.JAPAN)
        .withUtc()

  @JvmField val isoDateTimeUtc =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.JAPAN)
        .withUtc()
}
