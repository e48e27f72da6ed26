package jp.co.valvilio.api.app.ichiba.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date utilities class for Ichiba application.
 * It provides both parsing and formatting for
 * Asia/Tokyo (JST) localized datetime string.
 */
@Deprecated
public final class IchibaDateUtils {

    //  Timezone format
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPANESE);
    static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.JAPANESE);
    static final SimpleDateFormat DATE_MINUTE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPANESE);
    static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE);
    /**
     * The zone formats get no fixed time zone: parsing takes the zone from the text, while
     * formatting uses the device default zone.
     */
    static final SimpleDateFormat DATE_ZONE_FORMAT = new SimpleDateFormat("yyyy-MM-dd z", Locale.JAPANESE);
    static final SimpleDateFormat TIME_ZONE_FORMAT = new SimpleDateFormat("HH:mm z", Locale.JAPANESE);
    static final SimpleDateFormat RFC_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    /**
     * Uses the device default locale and zone; output ends in an offset with no space, e.g.
     * "2020-05-01 10:15:00+0900".
     */
    static final SimpleDateFormat ISO_OFFSET_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
    static final SimpleDateFormat DATE_MINUTE_ZONE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPANESE);
    static final SimpleDateFormat DATE_TIME_ZONE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.JAPANESE);

    // yyyy-MM-dd'T'HH:mm:ss.SSS{offset} format
    static final SimpleDateFormat MILLIS_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.JAPANESE);

    static {
        // yyyy-MM-dd;
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("JST"));
        // All formats parse leniently except MILLIS_FORMAT; lenient parsing rolls out-of-range
        // fields over, so "2020-13-01" becomes 2021-01-01.
        DATE_FORMAT.setLenient(true);

        // HH:mm
        TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("JST"));
        TIME_FORMAT.setLenient(true);

        // yyyy-MM-dd HH:mm
        DATE_MINUTE_FORMAT.setTimeZone(TimeZone.getTimeZone("JST"));
        DATE_MINUTE_FORMAT.setLenient(true);

        // yyyy-MM-dd HH:mm:ss
        DATE_TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("JST"));
        DATE_TIME_FORMAT.setLenient(true);

        // yyyy-MM-dd z
        DATE_ZONE_FORMAT.setLenient(true);

        // HH:mm z
        TIME_ZONE_FORMAT.setLenient(true);

        // EEE, dd MMM yyyy HH:mm:ss Z
        RFC_FORMAT.setLenient(true);

        // yyyy-MM-dd HH:mm:ssZ
        ISO_OFFSET_FORMAT.setLenient(true);


        // yyyy-MM-dd HH:mm z
        DATE_MINUTE_ZONE_FORMAT.setLenient(true);

        // yyyy-MM-dd HH:mm:ss z
        DATE_TIME_ZONE_FORMAT.setLenient(true);

        // yyyy-MM-dd'T'HH:mm:ss.SSSZ;
        MILLIS_FORMAT.setLenient(false);
    }

    /**
     * 時刻フォーマット(HH:mm)の文字列を日本時間として解析します.
     *
     * @param timeStr 解析する文字列
     * @return {@link Date}オブジェクト、nullまたは解析できない場合はnull
     */
    public static Date parseTime(final String timeStr) {
        // Appends Japan's offset before parsing, e.g. "09:30" becomes "09:30 +0900"; with no date
        // part the result falls on 1970-01-01, here 00:30 UTC.
        return timeStr == null ? null : parseTimeZone(appendOffset(timeStr, TimeZone.getTimeZone("Japan")));
    }

    /**
     * 日付フォーマット(yyyy-MM-dd)の文字列を日本時間として解析します.
     *
     * @param dateStr 解析する文字列
     * @return {@link Date}オブジェクト、nullまたは解析できない場合はnull
     */
    public static Date parseDate(final String dateStr) {
        // "2020-05-01" becomes "2020-05-01 +0900", i.e. midnight Japan time, which is 15:00 UTC
        // the previous day.
        return dateStr == null ? null : parseDateZone(appendOffset(dateStr, TimeZone.getTimeZone("Japan")));
    }

    /**
     * 日付と時刻のフォーマット(yyyy-MM-dd HH:mm)の文字列を日本時間として解析します.
     * 「T」区切りは空白に置き換えます。
     *
     * @param dateMinuteStr 解析する文字列
     * @return {@link Date}オブジェクト、nullまたは解析できない場合はnull
     */
    public static Date parseDateMinute(String dateMinuteStr) {
        // Every "T" is replaced, so "2020-05-01T10:15" becomes "2020-05-01 10:15 +0900" before
        // parsing.
        return dateMinuteStr == null ? null : parseDateMinuteZone(
                appendOffset(dateMinuteStr.replace("T", " "), TimeZone.getTimeZone("Japan")));
    }

    /**
     * 日付、時刻と秒フォーマット(yyyy-MM-dd HH:mm:ss)の文字列を日本時間として解析します.
     * 「T」区切りは空白に置き換えます。
     *
     * @param dateTimeStr 解析する文字列
     * @return {@link Date}オブジェクト、nullまたは解析できない場合はnull
     */
    public static Date parseDateTime(String dateTimeStr) {
        return dateTimeStr == null ? null : parseDateTimeZone(
                appendOffset(dateTimeStr.replace("T", " "), TimeZone.getTimeZone("Japan")));
    }

    //  パース関数

    /**
     * <tt>TIME_ZONE_FORMAT</tt> (“HH:mm z”) を用いて文字列の解析を試みます。
     *
     * @param timeZone タイムゾーン付きの文字列
     * @return {@link Date}オブジェクト、空または解析できない場合はnull
     */
    public static synchronized Date parseTimeZone(final String timeZone) {
        // For parsing, the "z" pattern also accepts an RFC 822 offset such as "+0900", which is
        // what appendOffset produces.
        Date out = null;
        if (!TextUtils.isEmpty(timeZone)) {
            try {
                // DateFormat.parse reads from the start and ignores trailing text; only a failure
                // at the start raises ParseException and yields null.
                out = TIME_ZONE_FORMAT.parse(timeZone);
            } catch (ParseException e) {
                // 解析できない場合はnullを返す
            }
        }
        return out;
    }

    /**
     * <tt>DATE_ZONE_FORMAT</tt> (“yyyy-MM-dd z”) を用いて文字列の解析を試みます。
     *
     * @param timeZone タイムゾーン付きの文字列
     * @return {@link Date}オブジェクト、空または解析できない場合はnull
     */
    public static synchronized Date parseDateZone(final String timeZone) {
        Date out = null;
        if (!TextUtils.isEmpty(timeZone)) {
            try {
                out = DATE_ZONE_FORMAT.parse(timeZone);
            } catch (ParseException e1) {
                // 解析できない場合はnullを返す
            }
        }
        return out;
    }

    /**
     * <tt>DATE_MINUTE_ZONE_FORMAT</tt> (“yyyy-MM-dd HH:mm z”) を用いて文字列の解析を試みます。
     *
     * @param timeZone タイムゾーン付きの文字列
     * @return {@link Date}オブジェクト、空または解析できない場合はnull
     */
    public static synchronized Date parseDateMinuteZone(final String timeZone) {
        Date out = null;

        if (!TextUtils.isEmpty(timeZone)) {
            try {
                out = DATE_MINUTE_ZONE_FORMAT.parse(timeZone);
            } catch (ParseException e2) {
                // 解析できない場合はnullを返す
            }
        }
        return out;
    }

    /**
     * <tt>DATE_TIME_ZONE_FORMAT</tt> (“yyyy-MM-dd HH:mm:ss z”) を用いて文字列の解析を試みます。
     *
     * @param timeZone タイムゾーン付きの文字列
     * @return {@link Date}オブジェクト、空または解析できない場合はnull
     */
    public static synchronized Date parseDateTimeZone(final String timeZone) {
        Date out = null;

        if (!TextUtils.isEmpty(timeZone)) {
            try {
                out = DATE_TIME_ZONE_FORMAT.parse(timeZone);
            } catch (ParseException ignore) {
                // 解析できない場合はnullを返す
            }
        }
        return out;
    }

    /**
     * 文字列の末尾にタイムゾーンのオフセット(例 " +0900")を付加する。
     *
     * @param dateStr 日付文字列
     * @param offset  タイムゾーン。nullの場合は " +0900" を付加する。
     * @return オフセット付きの文字列、dateStrがnullの場合はnull
     */
    public static String appendOffset(final String dateStr, final TimeZone offset) {
        if (dateStr == null) {
            return null;
        }
        if (offset == null) {
            return dateStr + " " + "+0900";
        } else {
            //getRawOffsetを使い、time zoneからmillisecondsの値を取得
            int ofset = offset.getRawOffset();
            // The sign is taken separately so hours and minutes use the magnitude; -12600000 ms (3
            // h 30 min behind) gives "-0330".
            int absOffset = Math.abs(ofset);
            // 符号と時・分を「+HHmm」形式に変換
            return (dateStr + " " + String.format(Locale.US, "%s%02d%02d", ofset >= 0 ? "+" : "-",
                    absOffset / (60 * 60 * 1000),
                    (absOffset / (60 * 1000)) % 60));
        }
    }
    // フォーマット関数要素

    /**
     * パターン(HH:mm)で日本時間の文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatTime(final Date date) {
        // TIME_FORMAT has a fixed JST zone, so output does not depend on the device zone.
        return date == null ? null : TIME_FORMAT.format(date);
    }

    /**
     * パターン(yyyy-MM-dd)で日本時間の文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatDate(final Date date) {
        return date == null ? null : DATE_FORMAT.format(date);
    }


    /**
     * パターン(yyyy-MM-dd HH:mm)で日本時間の文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatDateMinute(final Date date) {
        return date == null ? null : DATE_MINUTE_FORMAT.format(date);
    }

    /**
     * パターン(yyyy-MM-dd HH:mm:ss)で日本時間の文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatDateTime(final Date date) {
        return date == null ? null : DATE_TIME_FORMAT.format(date);
    }

    /**
     * パターン(yyyy-MM-dd HH:mm z)で文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatDateMinuteZone(final Date date) {
        // Uses the device default zone, so the same instant prints differently on devices set to
        // different zones.
        return date == null ? null : DATE_MINUTE_ZONE_FORMAT.format(date);
    }

    /**
     * パターン(yyyy-MM-dd HH:mm:ssZ)で文字列に変換する。
     *
     * @param date 日付
     * @return 変換された文字列、dateがnullの場合はnull
     */
    public static synchronized String formatIso(Date date) {
        return date == null ? null : ISO_OFFSET_FORMAT.format(date);
    }

    /**
     * 与えられたフォーマットで日付を文字列に変換する。
     *
     * @param date   変換する日付
     * @param format 変換に使用するフォーマット文字列
     * @return 変換された文字列、dateまたはformatがnullの場合はnull
     */
    public static String formatWithPattern(final Date date, final String format) {
        String out = null;
        if (date != null && format != null) {
            // A new format per call, in English locale and the device default zone; an invalid
            // pattern makes SimpleDateFormat throw IllegalArgumentException.
            out = new SimpleDateFormat(format, Locale.ENGLISH).format(date);
        }
        return out;
    }

}
