package jp.co.valvilio.ichiba.framework.util

import androidx.annotation.VisibleForTesting
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Utility class to format date time String
 *
 * @property parsedDate initialized date based on dateText
 * @property displayType How the target formatted text will display
 *
 * @param dateText source date that we want to convert
 * @param parseType Determine the given parameter dateText date format
 * @param displayType Determine how will we display the date time
 */
class DateTimeFormatter {
    /**
     * Null when the text could not be parsed. format then returns "" and toMillis throws.
     */
    private var parsedDate: Date?

    private var displayType: SimpleDateFormat?

    constructor(dateText: String, parseType: SimpleDateFormat, displayType: SimpleDateFormat? = null) {
        // Parse failures are swallowed here, so construction never throws for bad text.
        parsedDate = try {
            parseType.parse(dateText)
        } catch (err: Exception) {
            null
        }
        this.displayType = displayType
    }

    constructor(dateMillis: Long, displayType: SimpleDateFormat? = null) {
        parsedDate = try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateMillis
            calendar.time
        } catch (err: Exception) {
            null
        }
        this.displayType = displayType
    }

    /**
     * Convert the parsed text date to the display date [DateTimeFormatter.DateType]
     *
     * @throws [IllegalStateException] if displayType is absent
     */
    @Throws(IllegalStateException::class)
    fun format(): String {
        // Only throws when no displayType was given at construction. formatCatching turns this
        // into null.
        return format(displayType ?: throw IllegalStateException("Missing date conversion date type."))
    }

    /**
     * Convert the parsed text date to the display date [DateTimeFormatter.DateType]
     */
    fun formatCatching(): String? {
        return runCatching {
            format()
        }.getOrNull()
    }

    /**
     * Convert the parsed text date to the display date
     * this will override the displayType passed during initialization
     *
     * @param displayType Target format type that will be used as the output text for parsed text date [parsedDate] as a source
     * @return formatted text date, or an empty string if parsedDate is absent
     */
    fun format(displayType: SimpleDateFormat): String {
        // A missing parsedDate gives an empty string, not null or an exception.
        return parsedDate?.let {
            displayType.format(it)
        } ?: ""
    }

    /**
     * Convert the parsed text date to the display date
     * this will override the displayType passed during initialization
     *
     * @param displayType Target format type that will be used as the output text for parsed text date [parsedDate] as a source
     */
    fun formatCatching(displayType: SimpleDateFormat): String? {
        return runCatching {
            format(displayType)
        }.getOrNull()
    }

    /**
     * Find difference by days based on Represents duration in units of TimeUnit.MILLISECONDS.
     *
     * @param date as source date to determine the difference between this date and [date]
     *
     * @return difference result in days
     */
    fun differenceInDays(date: Date): Int {
        // toMillis throws IllegalStateException when parsedDate is null, so this method does too.
        val diffInMillis = toMillis() - date.time

        return if (toMillis() > date.time) {
            TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
        } else {
            // convert truncates toward zero, so a gap under one day reads 0. When this date is not
            // later, including equal times, that 0 becomes -1. Example: 12 hours earlier gives -1,
            // 36 hours earlier also gives -1, and 12 hours later gives 0.
            TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt().let {
                if (it == 0) {
                    -1
                } else {
                    it
                }
            }
        }
    }

    /**
     * Get the original parsedDate
     */
    fun toDate(): Date? {
        return parsedDate
    }

    /**
     * Get the parsedDate as milliseconds value
     *
     * @throws [IllegalStateException] if parsedDate is absent
     */
    @Throws(IllegalStateException::class)
    fun toMillis(): Long {
        return parsedDate?.time ?: throw IllegalStateException("Missing parsedDate.")
    }

    /**
     * Formats without withUtc parse and print in the device default time zone.
     */
    object DateType {
        private val LOCALE = Locale.JAPAN

        /**
         * `yyyy-MM-dd'T'HH:mm:ss`
         */
        val SERVER_TIME = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE)

        /**
         * `yyyy-MM-dd'T'HH:mm:ss` [UTC]
         */
        val SERVER_TIME_UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE).withUtc()

        /**
         * `yyyy/MM/dd HH:mm`
         */
        val SIMPLE_DATE_TIME = SimpleDateFormat("yyyy/MM/dd HH:mm", LOCALE)

        /**
         * `yyyy/MM/dd`
         */
        val SIMPLE_DAY_FORMAT = SimpleDateFormat("yyyy/MM/dd", LOCALE)

        /**
         * `yyyy年MM月dd日`
         */
        val SIMPLE_DAT_FORMAT_ASIA = SimpleDateFormat("yyyy年MM月dd日", LOCALE)

        /**
         * `yyyyMMdd`
         */
        val SIMPLE_DAY_FORMAT_NUMERIC = SimpleDateFormat("yyyyMMdd", LOCALE)

        /**
         * `kk:mm`
         */
        val SIMPLE_HOUR_MINUTE = SimpleDateFormat("kk:mm", LOCALE)

        /**
         * `yyyy-MM-dd'T'HH:mm:ss.SSSZ`
         */
        val SERVER_TIME_ISO8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", LOCALE)

        /**
         * `yyyy-MM-dd'T'HH:mm:ss.SSS`
         */
        val SERVER_TIME_ISO8601_WITHOUT_TIME_ZONE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", LOCALE)

        /**
         * `yyyyMMddHHmmssSSS`
         */
        val AI_TRACKING_TIME_FORMAT = SimpleDateFormat("yyyyMMddHHmmssSSS", LOCALE)

        /**
         * `yyyy-MM-dd HH:mm`
         */
        val SIMPLE_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", LOCALE)

        /**
         * `yyyy-MM-dd HH:mm:ss`
         */
        val SIMPLE_DATE_TIME_FORMAT_SEC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE)

        /**
         * Ranking date time format
         * `EEE, dd MMM yyyy HH:mm:ss Z`
         */
        val RANKING_DATE_TIME_FORMAT = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

        /**
         * `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'` [UTC]
         */
        val BFF_TIME_ISO_8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LOCALE).withUtc()

        /**
         * `yyyy-MM-dd'T'HH:mm:ss'Z'` [UTC]
         */
        val BFF_TIME_ISO_8601_SEC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", LOCALE).withUtc()

        /**
         * `yyyy-MM-dd HH:mm:ss`
         */
        val NOTIFICATION_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE)

        /**
         * `MM月dd日`
         */
        val NOTIFICATION_DISPLAY_DATE_FORMAT = SimpleDateFormat("MM月dd日", LOCALE)

        @VisibleForTesting
        fun SimpleDateFormat.withUtc(): SimpleDateFormat {
            // Mutates the receiver's time zone and returns that same instance rather than a copy.
            timeZone = TimeZone.getTimeZone("UTC")
            return this
        }
    }

    companion object {
        /**
         * Epoch zero expressed in Japan time, UTC+9.
         */
        const val DEFAULT_DATE_TIME_JP = "1970-01-01 09:00:00"
    }
}
