/*
 * Gives search-item view helpers a shared way to fill a result row's shipping label.
 * applyShippingLabel resets the label's style, then applies the first matching state: free
 * shipping in bold red with side padding, hidden for the Tomorrow or AfterTomorrow option, the
 * info text with an empty price when the price is null or above 100000, or otherwise the info text
 * with a formatted yen price.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.searchitem

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.search.response.module.items.Shipping
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show

abstract class SearchResultSearchItemBaseViewHelper<T:ViewDataBinding> : BaseViewHelper<T>() {

    fun applyShippingLabel(
        label: TextView,
        asurakuOption: AsurakuOption?,
        shipping: Shipping,
    ) {
        val price = shipping.price
        val isFree = price == 0
        val isTomorrowOption = listOf(
            AsurakuOption.Tomorrow, AsurakuOption.AfterTomorrow
        ).contains(asurakuOption)
        val isPriceOverLimit = price == null || price > 100000

        label.show()

        // reset
        label.background = null
        // Each call resets the typeface, color and padding, so a label reused for a paid item does
        // not keep the bold, red, padded free-shipping look.
        label.setTypeface(Typeface.DEFAULT)
        label.setTextColor(ContextCompat.getColor(label.context, R.color.color_9c9c9c))
        label.setPadding(0, 0, 0, 0)

        // The branch order decides which state wins. A price of 0 with Tomorrow shows free
        // shipping, 100001 with no option gives the empty-price text, and exactly 100000 is still
        // formatted.
        when {
            isFree -> {
                label.setTextColor(ContextCompat.getColor(label.context, R.color.rakuten_red))
                label.setText(R.string.free_shipping)
                label.setTypeface(Typeface.DEFAULT_BOLD)
                val spacing = label.resources.getDimensionPixelOffset(R.dimen.spacing_small)
                label.setPadding(spacing, 0, spacing, 0)
            }
            isTomorrowOption -> label.gone()
            isPriceOverLimit -> label.text = label.resources.getString(
                R.string.search_result_shipping_info, ""
            )
            else -> label.text = label.resources.getString(
                R.string.search_result_shipping_info,
                label.resources.getString(R.string.price_format_with_yen_mark_no_space, price)
            )
        }
    }

    companion object
}
