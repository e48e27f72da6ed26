/*
 * Collects stateless conversion helpers that share no state. They copy sparse boolean arrays and
 * turn dp and millimetres into pixels using the system display metrics. They also turn full-width
 * digits into ASCII digits and parse #RRGGBB colours. The date and number parsers return the
 * caller's default when parsing fails.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.res.Resources
import android.graphics.Color
import android.util.SparseBooleanArray
import android.util.TypedValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ConvertUtil {

    @JvmStatic
    fun copySparseBooleanArray(orginal: SparseBooleanArray?): SparseBooleanArray? {

        return orginal?.let {
            val newSparseBooleanArray = SparseBooleanArray()
            // Locks on the source array, so other code that synchronises on it cannot change it
            // during the copy.
            synchronized(it) {
                for (i in 0 until orginal.size()) {
                    newSparseBooleanArray.put(orginal.keyAt(i), orginal.valueAt(i))
                }
            }
            newSparseBooleanArray
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // The result is truncated toward zero, for example 3 dp at density 2.625 gives 7.875 and
        // returns 7.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            Resources.getSystem().displayMetrics).toInt()
    }

    @JvmStatic
    fun toHalfWidthDigits(source: String?): String? {
        // Null passes through, and every character other than a full-width digit is kept as it is.
        if (source == null) return null
        val underlyingChars = StringBuilder(source)
        source.indices.forEach { i ->
            val c: Char = source[i]
            when (c) {
                in '０'..'９' -> {
                    // Shifts the character by the code-point gap between the two digit ranges, for
                    // example '７' becomes '7'.
                    underlyingChars.setCharAt(i, (c.toInt() - '０'.toInt() + '0'.toInt()).toChar())
                }
            }
        }
        return underlyingChars.toString()
    }

    @JvmStatic
    fun parseHexColor(colorString: String): Int {
        // Expects "#RRGGBB", and the first character is never read. For example, "#FF8000" gives
        // red 255, green 128 and blue 0, fully opaque. Strings shorter than seven characters
        // throw.
        val red = Integer.parseInt(colorString.substring(1, 3), 16)
        val green = Integer.parseInt(colorString.substring(3, 5), 16)
        val blue = Integer.parseInt(colorString.substring(5, 7), 16)
        return Color.rgb(red, green, blue)
    }

    @JvmStatic
    fun mmToPx(mm: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm.toFloat(),
            Resources.getSystem().displayMetrics).toInt()
    }

    @JvmStatic
    fun parseDate(format: String, date: String, defaultValue: Date): Date {
        // The English locale makes month and day names parse as English whatever the device locale
        // is.
        val parser = SimpleDateFormat(format, Locale.ENGLISH)
        return parseDateWithFormat(parser, date, defaultValue)
    }

    @JvmStatic
    fun parseDateWithFormat(parser: SimpleDateFormat, date: String, defaultValue: Date): Date {
        return try {
            // Only a ParseException falls back to the default, and any other exception still
            // propagates.
            parser.parse(date)!!
        } catch (e: ParseException) {
            defaultValue
        }
    }

    @JvmStatic
    fun parseIntOrDefault(value: String?, defaultValue: Int): Int {
        return try {
            // A null value throws on !! and is caught like a format error, so both return the
            // default, as "12a" does.
            value!!.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }

    @JvmStatic
    fun parseLongOrDefault(value: String?, defaultValue: Long): Long {
        return try {
            // Works like parseIntOrDefault, but "9999999999" parses here even though it overflows
            // Int.
            value!!.toLong()
        } catch (e: Exception) {
            defaultValue
        }
    }
}
