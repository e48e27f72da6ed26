/*
 * True when the last line is ellipsized; false before any layout exists.
 */
package jp.co.valvilio.ichiba.views

import android.widget.TextView

fun TextView.hasEllipsis(): Boolean {
    layout?.let {
        if (it.getEllipsisCount(lineCount - 1) > 0)
            return true
    }
    return false
}
