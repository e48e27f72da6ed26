/*
 * Builds yen price strings as SpannableStrings. The number is formatted by NumberUtil, then an
 * optional yen symbol and an optional half-width tilde are added, in that order. resizeYenSymbol
 * then puts a RelativeSizeSpan on that suffix. The Int and String overloads only convert their
 * input and forward to the Long and SpannableString versions. toSpannableString applies optional
 * color, size, typeface and style, each given as a resource id.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.extensions.setStyle
import jp.co.valvilio.lib.extensions.setTextSize
import jp.co.valvilio.lib.extensions.setTypeface
import jp.co.valvilio.lib.util.NumberUtil

object PriceUtil {

    /**
     * Widens the Int to Long and passes every other argument through unchanged.
     */
    fun formatPrice(
        context: Context,
        price: Int,
        appendYenSymbol: Boolean = true,
        yenSymbolProportion: Float = 0.7647059f,
        isTrim: Boolean = false,
        appendTildeSymbol: Boolean = false
    ): SpannableString = formatPrice(
        context,
        price.toLong(),
        appendYenSymbol,
        yenSymbolProportion,
        isTrim,
        appendTildeSymbol
    )

    /**
     * Wraps the plain String in a new SpannableString, so the span goes on that copy and not on
     * the caller's text.
     */
    fun resizeYenSymbol(
        context: Context,
        priceString: String,
        yenSymbolProportion: Float = 0.7647059f
    ): SpannableString = resizeYenSymbol(context, SpannableString(priceString), yenSymbolProportion)

    fun formatPrice(
        context: Context,
        price: Long,
        appendYenSymbol: Boolean = true,
        yenSymbolProportion: Float = 0.7647059f,
        isTrim: Boolean = false,
        appendTildeSymbol: Boolean = false
    ): SpannableString {
        var rawPriceStr = NumberUtil.formatNumber(context, price, isTrim)
        if (appendYenSymbol) {
            rawPriceStr += context.getString(R.string.yen_symbol)
        }
        // The tilde goes after the yen symbol, so the string ends with yen plus tilde, which the
        // first branch of resizeYenSymbol looks for.
        if (appendTildeSymbol) {
            rawPriceStr += context.getString(R.string.tilde_half_width)
        }

        return SpannableString(rawPriceStr).also {
            // When no yen symbol is added, no span is set, so a tilde on its own keeps full size.
            if (appendYenSymbol)
                resizeYenSymbol(context, it, yenSymbolProportion)
        }
    }

    // Shrinks the yen symbol; when it is followed by a tilde, the tilde is shrunk as well.
    fun resizeYenSymbol(
        context: Context,
        priceString: SpannableString,
        yenSymbolProportion: Float = 0.7647059f
    ): SpannableString {
        val yenSymbol = context.getString(R.string.yen_symbol)
        val taxInclude = context.getString(R.string.yen_symbol) +
            context.getString(R.string.tilde_half_width)
        val yenSymbolLength = yenSymbol.length
        val taxIncludeAll = context.getString(R.string.yen_symbol) +
            context.getString(R.string.tilde)
        when {
            // The span covers the yen symbol and one more character, the tilde. For example,
            // "1,000" followed by a one-character yen symbol and a tilde has length 7, so the span
            // runs from 5 to 7.
            priceString.endsWith(taxInclude) || priceString.endsWith(taxIncludeAll) -> {
                priceString.setSpan(
                    RelativeSizeSpan(yenSymbolProportion),
                    priceString.length - yenSymbolLength - 1,
                    priceString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // Otherwise, only the first place the yen symbol appears is shrunk.
            priceString.contains(yenSymbol) -> {
                priceString.setSpan(
                    RelativeSizeSpan(yenSymbolProportion),
                    priceString.indexOf(yenSymbol),
                    priceString.indexOf(yenSymbol) + yenSymbolLength,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        // The span is set on the argument itself, so the returned value is the same object.
        return priceString
    }

    /**
     * A null argument skips that styling step. textSize is read as a float resource, and a font
     * that resolves to null is not applied.
     */
    private fun toSpannableString(
        text: String,
        context: Context,
        textColor: Int?,
        textSize: Int?,
        font: Int?,
        style: Int? = null
    ): SpannableString = SpannableString(text).also {
        textColor?.let { c -> it.setFontColor(it, context.getColor(c)) }
        textSize?.let { ts ->
            it.setTextSize(
                it,
                ResourcesCompat.getFloat(context.resources, ts)
            )
        }
        font?.let { f ->
            ResourcesCompat.getFont(context, f)?.let { typeface ->
                it.setTypeface(it, typeface)
            }
        }
        style?.let { s ->
            it.setStyle(it, s)
        }
    }
}
