/*
 * Builds the reference price label for the item screen, picks which shop points to show, and swaps
 * a trailing character in a Spannable.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.ReferencePrice
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DisplayType

fun buildReferencePrice(
    superSaleDiscountTag: String?,
    onGoingEvent: OnGoingEvent?,
    isDoublePriceEnabled: Boolean?,
    referencePrice: ReferencePrice?,
    referencePriceVerified: Boolean?,
): Spannable? {
    // A missing reference price or display text ends the function with null before any rule is
    // checked.
    val displayText: String = referencePrice?.displayText ?: return null
    val show: Boolean
    val strike: Boolean
    // A super sale double price always shows the reference price; otherwise it needs the
    // double price flag and, unless it is an open price, a verified reference price.
    if (!superSaleDiscountTag.isNullOrBlank() && onGoingEvent?.content?.doublePrice == true) {
        show = true
        // Under super sale double pricing, only a non-open price is struck through.
        strike = referencePrice.displayType != DisplayType.OpenPrice.type
    } else if (isDoublePriceEnabled == true) {
        if (referencePrice.displayType != DisplayType.OpenPrice.type) {
            show = referencePriceVerified == true
            strike = show
        } else {
            show = true
            strike = false
        }
    } else {
        show = false
        strike = false
    }
    // Three outcomes are possible. Shown and struck gives the label with the formatted price.
    // Shown only, which happens only for open prices, gives the plain label. Otherwise the result
    // is null. A null taxIncludedReferencePrice also gives null, even when show is true.
    return if (show && strike) {
        referencePrice.taxIncludedReferencePrice?.let {
            // The pattern has no fraction digits, so decimals are rounded (HALF_EVEN by default).
            // The grouping separator follows the default locale, so 1234567 becomes 1,234,567 in
            // an English locale.
            val price = DecimalFormat("#,###").format(BigDecimal(it))
            val builder = SpannableStringBuilder()
            builder.append("$displayText ")
            val priceStrike = StrikethroughSpan()
            val strikeStart = builder.length
            // Only the price digits are scaled by 1.1538461. The label and the 円 sign keep the
            // surrounding size.
            val priceSize = RelativeSizeSpan(1.1538461f)
            val sizeStart = builder.length
            builder.append(price)
            // Both spans cover exactly the digits. For a label of "X" and a price of 1234, the
            // result is "X 1,234円": "X " is plain, "1,234" is enlarged and struck, and "円" is
            // struck but not enlarged.
            builder.setSpan(priceSize, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(priceStrike, strikeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val yenStrike = StrikethroughSpan()
            val yenStart = builder.length
            builder.append("円")
            builder.setSpan(yenStrike, yenStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Returns an immutable copy, so the builder cannot be changed through the result.
            SpannableString.valueOf(SpannedString(builder))
        }
    } else if (show) {
        SpannableString(
            displayText
        )
    } else {
        null
    }
}

/**
 * Subscription shop points are used when isDisplayable is true, and regular shop points otherwise.
 */
val ItemState.shopPoints: ShopPoints?
    get() = if (isDisplayable) {
        shop.subscriptionShopPoints
    } else {
        shop.shopPoints
    }

/**
 * last() throws NoSuchElementException on an empty Spannable. If the last character is not in
 * toReplace, this same instance is returned.
 */
fun Spannable.replaceLastChar(toReplace: CharArray, newChar: Spannable): Spannable {
    return last().takeIf {
        toReplace.contains(it)
    }?.let {
        // For example, "abc," with toReplace [','] becomes "abc" followed by newChar. The spans of
        // both parts are kept.
        val text = SpannableString.valueOf(dropLast(1))
        SpannableString.valueOf(SpannedString(SpannableStringBuilder().append(text).append(newChar)))
    } ?: this
}
