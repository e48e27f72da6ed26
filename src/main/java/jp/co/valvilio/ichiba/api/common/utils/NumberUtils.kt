/*
 * Formats integers through a localized format resource and parses strings to numbers, returning a
 * caller-given fallback instead of throwing.
 */
package jp.co.valvilio.ichiba.api.common.utils

import android.content.Context
import jp.co.valvilio.api.app.ichiba.R

object NumberUtils {
    @JvmStatic
    fun formatNumber(context: Context, number: Int, isTrim: Boolean = false): String {
        return formatLongNumber(context, number.toLong(), isTrim)
    }

    @JvmStatic
    fun formatLongNumber(context: Context, number: Long, isTrim: Boolean = false): String {
        // With isTrim, whitespace around the formatted result, such as padding from the format
        // pattern, is removed.
        return if (isTrim) {
            context.getString(R.string.number_format).run {
                String.format(this, number).trim()
            }
        } else {
            context.getString(R.string.number_format).run {
                String.format(this, number)
            }
        }
    }

    @JvmStatic
    fun parseIntOr(s: String?, fallback: Int) = try {
        s!!.toInt()
    } catch (e: Exception) {
        fallback
    }

    @JvmStatic
    fun parseLongOr(s: String?, fallback: Long) = try {
        s!!.toLong()
    } catch (e: Exception) {
        fallback
    }
}
