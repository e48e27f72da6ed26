/*
 * Parses color strings, returning null instead of throwing on null or malformed input.
 */
package jp.co.valvilio.lib.util

import android.graphics.Color

object ColorUtil {
    fun parseCatching(colorString: String?): Int? {
        return runCatching {
            Color.parseColor(colorString)
        }.getOrNull()
    }

}
