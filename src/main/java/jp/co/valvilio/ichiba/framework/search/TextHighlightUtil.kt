/*
 * Builds a Spannable copy of text in which the query is styled with a bold font resource and a
 * color resource, both through extension functions.
 */
package jp.co.valvilio.ichiba.framework.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.res.ResourcesCompat

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.extensions.setTypeface

object TextHighlightUtil {
    fun getHighlightText(context: Context, query: String, text: String): Spannable {
        val highlighted = SpannableString(text)
        val typeface = ResourcesCompat.getFont(context, R.font.m_1r_bold)

        // getFont can return null, and then the bold styling is skipped while the color is still
        // applied.
        if (typeface != null) {
            highlighted.setTypeface(query, typeface, true)
        }

        // Passing null as the theme resolves the color without theme attributes.
        highlighted.setFontColor(
            query,
            ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null),
            true
        )
        return highlighted
    }
}
