/*
 * Formats prices as number text with an optional trailing yen symbol that a RelativeSizeSpan draws
 * smaller. formatPrice widens to Long and delegates to formatLongPrice. The applyYenSymbolSize
 * functions can also style price text formatted elsewhere. A proportion below 1 shrinks the
 * symbol, e.g. the default draws it at about 65% of the surrounding size.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.common.R

object PriceUtils {

    @JvmStatic
    fun formatPrice(context: Context,
                    price: Int,
                    appendYenSymbol: Boolean = true,
                    yenSymbolProportion: Float = 0.64705884f): SpannableString {
        return formatLongPrice(context, price.toLong(), appendYenSymbol, yenSymbolProportion)
    }

    @JvmStatic
    fun formatLongPrice(context: Context,
                        price: Long,
                        appendYenSymbol: Boolean = true,
                        yenSymbolProportion: Float = 0.64705884f): SpannableString {
        val formattedPrice: String = NumberUtils.formatLongNumber(context, price)
        // The symbol has to come last, because applyYenSymbolSize styles only the final character.
        val price = if (appendYenSymbol) "$formattedPrice${context.getString(R.string.yen_symbol)}" else formattedPrice
        val spannablePrice = SpannableString(price)

        if (appendYenSymbol) {
            // Without the symbol no span is added, so the text keeps one size.
            applyYenSymbolSize(context, spannablePrice, yenSymbolProportion)
        }

        return spannablePrice
    }

    @JvmStatic
    fun applyYenSymbolSize(context: Context,
                           priceString: SpannableString,
                           yenSymbolProportion: Float): SpannableString {
        // Only the symbol's presence is checked; the span always covers the last character, so
        // this relies on a one-character symbol ending the text, as formatLongPrice builds it.
        if (priceString.contains(context.getString(R.string.yen_symbol))) {
            priceString.setSpan(
                RelativeSizeSpan(yenSymbolProportion),
                priceString.length - 1,
                priceString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // The same object passed in is returned, now carrying the span.
        return priceString
    }

    @JvmStatic
    fun applyYenSymbolSizeToString(context: Context,
                                   priceString: String,
                                   yenSymbolProportion: Float = 0.64705884f): SpannableString {
        // Wraps plain text so that a span can be attached to it.
        val spannablePriceString = SpannableString(priceString)

        return applyYenSymbolSize(context, spannablePriceString, yenSymbolProportion)
    }
}
