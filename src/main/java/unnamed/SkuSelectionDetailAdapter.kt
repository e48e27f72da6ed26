/*
 * Renders a RecyclerView list of SKU options, one row per SkuSelectionDetailAdapterItem, showing
 * each option's label, price, stock status, delivery caption and out-of-stock message.
 * onCreateViewHolder builds a SkuDetailViewHolder for the Body view type and leaves every other
 * type to SimpleAdapter. onBindViewHolder passes the item at the position to that holder's update.
 * The holder restyles the row from the option's flags, using getStockStatusResources to choose
 * between the count views and the status icon text. A click on a row whose option is not already
 * selected is forwarded to itemClickListener.
 */
package unnamed

import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpanned
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.recyclerview.SkuSelectionDetailAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil

internal class SkuSelectionDetailAdapter :
    SimpleAdapter<SkuSelectionDetailAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> SkuDetailViewHolder(
                SkuOptionDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, created by the superclass, are not bound here.
        when (holder) {
            is SkuDetailViewHolder -> holder.update(get(position))
        }
    }

    /**
     * Cases are checked in order and the first match wins. For example, an option that is both out
     * of stock and restocking skips the first case and gets the restock pair, unless it is also
     * low stock. Every case except the last returns (drawable, string). The stock count case
     * returns the string id first and the raw count second.
     */
    @VisibleForTesting
    internal fun getStockStatusResources(sku: SkuOption?): Pair<Int, Int>? {
        // A null option gives null, the same result as an option with no stock information.
        if (sku == null) {
            return null
        }
        return when {
            sku.isOutOfStock && !sku.isRestock -> Pair(R.drawable.ic_sku_out_of_stock, R.string.sku_sold_out)
            sku.isLowStock -> Pair(R.drawable.ic_sku_few_left, R.string.sku_few_left)
            sku.isRestock -> Pair(R.drawable.ic_sku_restock, R.string.sku_restock)
            // Reached only when no flag applies; a null count then falls through to null.
            sku.stockCount != null -> Pair(R.string.sku_stock_text, sku.stockCount)
            else -> null
        }
    }

    /**
     * Hides the stock quantity group and the stock info text of [binding].
     *
     * @see [getStockStatusResources]
     */
    private fun hideStockViews(binding: SkuOptionDetailBinding) {
        with(binding) {
            quantityInfoGroup.gone()
            stockInfo.gone()
        }
    }

    /**
     * Declared inner so that update can call the adapter's private getStockStatusResources and
     * hideStockViews.
     */
    inner class SkuDetailViewHolder(val binding: SkuOptionDetailBinding) :
        BaseAdapter.BaseViewHolder<SkuSelectionDetailAdapterItem>(binding.root) {

        init {
            itemView.onClick {
                // Clicks that arrive before the holder has data are ignored.
                if (isDataInitialized()) {
                    // Clicking the already selected SKU does nothing.
                    if (data.skuOption.isSelected) {
                        return@onClick
                    }
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        /**
         * When the item or its skuOption is null, nothing below runs and the views keep what an
         * earlier bind left.
         */
        override fun update(data: SkuSelectionDetailAdapterItem?) {
            super.update(data)
            val context = binding.root.context
            val resources = context.resources
            data?.skuOption?.let { option ->
                with(binding) {
                    // Selected options use the medium font and others the regular one. The same
                    // typeface is applied to all five text views so the whole row changes weight
                    // together.
                    val typeface = ResourcesCompat.getFont(
                        context,
                        if (option.isSelected) R.font.m_1r_medium else R.font.m_1r_regular
                    )

                    listOf(
                        binding.option,
                        binding.price,
                        binding.stockInfo,
                        binding.stockText,
                        binding.stockQuantity
                    ).forEach { textView ->
                        textView.typeface = typeface
                    }

                    binding.option.showTextElseGone(option.label?.removeHtmlTags())
                    // The combined selected and out-of-stock case must be checked first, or it
                    // would get one of the single-state backgrounds.
                    optionParent.background = ResourcesCompat.getDrawable(
                        resources,
                        when {
                            option.isSelected && option.isOutOfStock -> R.drawable.bg_sku_out_of_stock_selected
                            option.isSelected -> R.drawable.bg_sku_selected
                            option.isOutOfStock -> R.drawable.bg_sku_out_of_stock_default
                            else -> R.drawable.bg_sku_default
                        },
                        null
                    )
                    optionParent.isSelected = option.isSelected
                    // When the pair starts with the stock text, it is read as (text, count).
                    // Otherwise it is read as (icon, text).
                    getStockStatusResources(option)?.let { info ->
                        if (info.first == R.string.sku_stock_text) {
                            // Count branch: shows the quantity group with the label and the count
                            // formatted with trimming, and hides the icon text.
                            quantityInfoGroup.visible()
                            stockText.showTextElseGone(context.getString(info.first))
                            stockQuantity.showTextElseGone(
                                NumberUtil.formatNumber(
                                    context,
                                    info.second,
                                    isTrim = true
                                )
                            )
                            stockInfo.gone()
                        } else {
                            // Icon branch: info.first is a drawable placed above the text and
                            // info.second is the status string, so the quantity group is hidden.
                            stockInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                ContextCompat.getDrawable(context, info.first),
                                null,
                                null
                            )
                            stockInfo.showTextElseGone(context.getString(info.second))
                            quantityInfoGroup.gone()
                        }
                    } ?: run {
                        // No status at all hides both the quantity group and the status text.
                        hideStockViews(binding)
                    }
                    option.price?.let {
                        // The price is converted to Int and formatted as a minimum value with the
                        // yen unit and no range indicator.
                        var moneyText: Spanned = NumberUtil.formatRange(
                            context = context,
                            minValue = it.toInt(),
                            unit = SpannedString(context.getString(R.string.yen_symbol)),
                            rangeIndicator = null
                        )
                        // The formatted price becomes the argument of the first_price template and
                        // replaces the plain text.
                        if (option.shouldShowFirstPrice) {
                            moneyText = SpannedString.valueOf(
                                context.getString(
                                    R.string.first_price,
                                    moneyText
                                )
                            )
                        }
                        price.showTextElseGone(moneyText)
                    } ?: run {
                        // Without a price the view is hidden, so a reused holder does not keep an
                        // earlier row's price.
                        price.gone()
                    }
                    // The caption is passed as Spanned, or as null when the option has none.
                    deliveryCaption.showTextElseGone(
                        option.deliveryCaption?.toSpanned()
                    )
                    // Visibility is set on every bind directly from shouldShowOutOfStockMsg.
                    outOfStockMessage.visibleElseGone(option.shouldShowOutOfStockMsg)
                }
            }
        }
    }
}
