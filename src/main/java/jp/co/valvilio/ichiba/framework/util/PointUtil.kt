package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import jp.co.valvilio.lib.util.NumberUtil

object PointUtil {

    /**
     * @param pointRate
     * @param appendSuffix whether or not to append the suffix point symbol, default appended.
     * @param symbolProportion automatically resize the symbol style by the proportion if the suffix exists.
     * @param pointSuffix, default is % aka. percentage symbol in English.
     */
    fun formatPointRate(
        context: Context,
        pointRate: Int,
        appendSuffix: Boolean = true,
        symbolProportion: Float = 0.6f,
        pointSuffix: String = "%"
    ): Spannable {
        val rawPointRateStr = NumberUtil.formatNumber(
            context, pointRate
        ) + if (appendSuffix) pointSuffix else ""
        // The span is set on this same SpannableString inside also, so the returned text already
        // carries it. For example, pointRate 5 gives the number text followed by "%", with "%"
        // drawn at 0.6 of the text size.
        return SpannableString(rawPointRateStr).also {
            // The resize runs only when the suffix was appended. With appendSuffix false the text
            // has no span.
            if (appendSuffix)
                resizeSuffixSymbol(it, symbolProportion, pointSuffix)
        }
    }

    /**
     * Append a RelativeSizeSpan to (shrink) the suffix symbol, which is "%"
     */
    private fun resizeSuffixSymbol(
        pointString: SpannableString,
        symbolProportion: Float = 0.6f,
        pointSuffix: String = "%"
    ): Spannable = pointString.apply {
        if (endsWith(pointSuffix)) {
            // The span covers exactly the last pointSuffix.length characters, which are the suffix
            // added by formatPointRate.
            setSpan(
                RelativeSizeSpan(symbolProportion),
                length - pointSuffix.length, // Start position -> % position
                length, // End position -> last position
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
