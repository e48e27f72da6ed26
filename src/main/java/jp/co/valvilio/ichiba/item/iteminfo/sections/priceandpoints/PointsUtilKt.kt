/*
 * Builds the reference-price ("double price") text for an item. It decides whether to show a
 * double price from an ongoing SuperSALE or from config plus reference-price verification. It then
 * returns a struck-through price with its raw value, the display text alone, or null.
 */
@file:JvmName("PointsUtilKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.type.DisplayType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The first element is the unformatted reference price and is only set when the strikethrough
 * price is shown; the whole result is null when there is no display text or no double price
 * applies.
 */
fun ItemDetailInfoHolder?.taxIncludedPriceText(context: Context? = null): Pair<String?, SpannableString>? {
    val priceText = this?.itemInfoData?.referencePrice?.displayText ?: return null
    val discountTag = this.itemInfoData?.metaInfo?.superSaleDiscountTag ?: ""
    val isOpenPrice = this.itemInfoData?.referencePrice?.displayType == DisplayType.OpenPrice.type

    val isReferencePriceVerified: Boolean
    val includeDoublePrice: Boolean
    // A non-empty SuperSALE tag together with an event that asks for double price forces it on;
    // verification then only requires that the price is not an open price.
    if (discountTag.isNotEmpty() && this.onGoingEvent?.content?.doublePrice == true) {
        // on going SuperSALE chooses double price
        includeDoublePrice = true
        isReferencePriceVerified = isOpenPrice.not()
    } else {
        //else check if need to display double price
        val isDoublePriceEnabled = this.configData?.isDoublePriceEnabled == true
        isReferencePriceVerified = isDoublePriceEnabled && (
                    isOpenPrice.not() &&
                    this.itemInfoData?.isReferencePriceVerified(context) == true
        )
        // Open prices are still included, but as plain text: with config enabled and an open
        // price, includeDoublePrice is true and isReferencePriceVerified is false, which selects
        // the single-text branch.
        includeDoublePrice = isDoublePriceEnabled && (isOpenPrice || isReferencePriceVerified)
    }
    return when {
        //display double price
        includeDoublePrice && isReferencePriceVerified -> {
            val referencePrice =
                this.itemInfoData?.referencePrice?.taxIncludedReferencePrice ?: return null
            val decimalFormatter = DecimalFormat("#,###")
            // toPlainString keeps the raw value free of exponent notation, and DecimalFormat adds
            // grouping for display, so 12345 becomes "12,345".
            val priceRawValue = BigDecimal(referencePrice).toPlainString()
            val priceValue = decimalFormatter.format(BigDecimal(referencePrice))
            val wholeText = "$priceText $priceValue${context?.getString(R.string.yen)}"
            val spannable =
                SpannableString(wholeText).apply {
                    // The strike starts after the label and its space, so it covers only the
                    // amount and the yen suffix.
                    setSpan(
                        StrikethroughSpan(),
                        "$priceText ".length,
                        wholeText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            priceRawValue to spannable
        }
        //single text
        includeDoublePrice -> {
            null to SpannableString(priceText)
        }
        else -> {
            null
        }
    }
}
