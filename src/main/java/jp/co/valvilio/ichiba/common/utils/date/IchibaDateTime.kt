/*
 * Wraps one Date, built from text with a given format or from epoch milliseconds, plus an optional
 * default output format. A failed parse leaves parsedDate null. After that, timeMillis and
 * daysSince throw IllegalStateException and formatWith returns an empty string. formatDefault then
 * returns an empty string when a displayType is set, and throws when none is.
 */
package jp.co.valvilio.ichiba.common.utils.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Converts [String] to readable strings.
 */
class IchibaDateTime {

    var parsedDate: Date? = null
    var displayType: SimpleDateFormat? = null

    val timeMillis: Long
        @Throws(IllegalStateException::class)
        get() {
            return parsedDate?.time ?: throw IllegalStateException("Missing parsedDate.")
        }

    constructor(dateText: String, parseType: SimpleDateFormat, displayType: SimpleDateFormat? = null) {
        // Any parse failure is swallowed, leaving parsedDate null instead of throwing.
        parsedDate = try {
            parseType.parse(dateText)
        } catch (ignore: Exception) {
            null
        }
        this.displayType = displayType
    }

    constructor(dateMillis: Long, displayType: SimpleDateFormat?) {
        parsedDate = try {
            Calendar.getInstance().let {
                it.timeInMillis = dateMillis
                it.time
            }
        } catch (ignore: Exception) {
            null
        }
        this.displayType = displayType
    }

    fun daysSince(date: Date): Int {
        val timeDiff = timeMillis - date.time
        return when (timeMillis > date.time) {
            // TimeUnit conversion truncates toward zero, so 30 hours later gives 1 and 10 hours
            // later gives 0.
            true -> TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS).toInt()
            false -> when (TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS).toInt() == 0) {
                // Up to one day at or before [date] is reported as -1.
                true -> -1
                // Truncation also applies here, so 47 hours earlier still yields -1 and 50 hours
                // earlier yields -2.
                false -> TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS).toInt()
            }
        }
    }

    @Throws(IllegalStateException::class)
    fun formatDefault(): String {
        return displayType?.let {
            formatWith(it)
        } ?: throw IllegalStateException("Missing date conversion date type.")
    }

    fun formatWith(displayType: SimpleDateFormat): String {
        return parsedDate?.let { displayType.format(it) } ?: ""
    }
}
