/*
 * Parses a UTC timestamp in "yyyy-MM-dd'T'HH:mm:ss'Z'" form and compares it with the current time;
 * unparseable input is logged and both checks return false, so the two methods are not exact
 * opposites.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateValidator {

    private val tag = DateValidator::class.java.name

    fun isInFuture(dateWithTime: String): Boolean {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe, and
        // the GMT zone makes "2000-01-01T00:00:00Z" mean midnight UTC.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        var future = false
        try {
            val date = format.parse(dateWithTime)
            if (date != null && date.after(Date())) {
                future = true
            }
        } catch (e: ParseException) {
            PitariLogger.logException(tag, e)
        }
        return future
    }

    fun isNotInFuture(dateWithTime: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        var notInFuture = false
        try {
            val date = format.parse(dateWithTime)
            val gmTDate = Date()
            // An instant equal to now, to the millisecond, counts as not in the future.
            if (date != null && (date == gmTDate || date.before(gmTDate))) {
                notInFuture = true
            }
        } catch (e: ParseException) {
            PitariLogger.logException(tag, e)
        }
        return notInFuture
    }
}
