/*
 * Binds SKU option rows, each showing a label, a price and stock-status summary, and a stock
 * count. setItems scans the whole list first and stores its longest label, summary and stock text.
 * Every bound row also writes those shared values into its own views, so setItems must run before
 * binding for them to be current. Tapping an unselected row sends a selection event through the
 * optional dispatcher; the adapter itself never changes which option is selected.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.SkuOptionAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.extensions.setHiddenText
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.NumberUtil

class SkuOptionAdapter(
    private val context: Context,
    val dispatcher: EventDispatcher?
) : SimpleAdapter<SkuOptionAdapterItem>() {
    /**
     * Longest HTML-stripped label from the last setItems call. It stays empty before that call or
     * for an empty list.
     */
    var largestOptionName: String = ""
        private set
    var largestSpannedText: SpannedString? = null
        private set
    var largestQuantityText: String = ""
        private set

    /**
     * Builds the price line, then sold-out or restock (never both), plus few-left when stock is
     * low. Each status line is an image span over a placeholder word, then a space and a label. A
     * priced, low-stock item yields two lines; a null sku gives an empty string.
     */
    @VisibleForTesting
    fun buildOptionSummary(context: Context, sku: SkuOption?): SpannedString =
        SpannableStringBuilder().apply {
            sku?.run {
                // price
                price?.let {
                    var optionPrice: CharSequence =
                        NumberUtil.formatRange(
                            context,
                            it.toInt(),
                            unit = SpannedString(context.getString(R.string.yen_symbol))
                        )

                    if (shouldShowFirstPrice) {
                        // getString with format arguments returns a plain String, so any spans
                        // from formatRange are dropped here.
                        optionPrice = context.getString(R.string.first_price, optionPrice)
                    }
                    append(optionPrice)
                }

                // out of stock
                if (isOutOfStock && !isRestock) {
                    // The newline only separates lines, so the summary never starts with one, even
                    // when the price is null.
                    if (isNotEmpty()) {
                        append('\n')
                    }
                    ImageSpan(context, R.drawable.ic_sku_out_of_stock).let {
                        val start = length
                        // The ImageSpan covers exactly this placeholder, so the icon replaces it
                        // on screen while the text still counts toward length.
                        append("ic_oos")
                        setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    append(" ")
                    append(context.getString(R.string.sku_sold_out))
                }

                // low stock
                if (isLowStock) {
                    if (isNotEmpty()) {
                        append('\n')
                    }
                    ImageSpan(context, R.drawable.ic_sku_few_left, DynamicDrawableSpan.ALIGN_BASELINE).let {
                        val start = length
                        append("ic_low")
                        setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    append(" ")
                    append(context.getString(R.string.sku_few_left))
                }

                // restock
                if (isRestock) {
                    if (isNotEmpty()) {
                        append('\n')
                    }
                    ImageSpan(context, R.drawable.ic_sku_restock).let {
                        val start = length
                        append("ic_res")
                        setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    append(" ")
                    append(context.getString(R.string.sku_restock))
                }
            }
        }.let { SpannedString(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SkuOptionViewHolder) {
            holder.update(get(position) as SkuOptionAdapterItem)
        }
    }

    /**
     * Only Body rows get the SKU layout; any other view type falls back to the base adapter's
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (SimpleAdapter.ViewType.parse(viewType)) {
        SimpleAdapter.ViewType.Body -> SkuOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else -> null
    }?.let { SkuOptionViewHolder(it) } ?: super.onCreateViewHolder(parent, viewType)

    /**
     * Null when the sku or its stock count is null. Otherwise returns the formatted count inserted
     * into the stock string.
     */
    fun formatStockText(sku: SkuOption?): String? = sku?.stockCount?.let {
        String.format(context.getString(StringResourceIds10.sku_stock), NumberUtil.formatNumber(context, it))
    }

    override fun setItems(items: List<SkuOptionAdapterItem>) {
        super.setItems(items)
        // Ties keep the first item, and an empty list leaves an empty string.
        largestOptionName = items.maxByOrNull { (it as SkuOptionAdapterItem).skuOption.label?.removeHtmlTags()?.length ?: 0 }?.let { it as SkuOptionAdapterItem }?.skuOption?.label?.removeHtmlTags() ?: ""
        // Scores each summary as its length times its newline count, floored at 1. For example, 20
        // chars with 2 newlines scores 40 and beats 30 chars on one line, which scores 30. The
        // fallback only applies to an empty list, where it yields an empty SpannedString.
        largestSpannedText = items.map { item -> buildOptionSummary(context, (item as SkuOptionAdapterItem).skuOption) }
            .maxByOrNull { spannedText ->
                spannedText.length * spannedText.count { it == '\n' }.coerceAtLeast(1)
            } ?: items.firstOrNull()?.let { it as SkuOptionAdapterItem }?.skuOption?.let { buildOptionSummary(context, it) } ?: SpannedString("")
        // Items without a stock count score 0, and the winner's text is formatted again. An empty
        // list, or one with no stock counts, gives an empty string.
        largestQuantityText = items.maxByOrNull { formatStockText((it as SkuOptionAdapterItem).skuOption)?.length ?: 0 }?.let { it as SkuOptionAdapterItem }?.skuOption?.let { formatStockText(it) } ?: ""
    }

    inner class SkuOptionViewHolder(private val binding: SkuOptionItemBinding) : BaseViewHolder<SkuOptionAdapterItem>(binding.root) {
        private val res = binding.root.resources
        private val context = binding.root.context

        init {
            // Ignores taps before data is bound and on the already-selected option, so reselecting
            // dispatches nothing.
            itemView.onClick {
                if (!isDataInitialized()) return@onClick
                if (data.skuOption.isSelected) return@onClick
                dispatcher?.dispatch(TopLevelSelection.Selected(data.skuOption.toSelectorValuesItem()))
            }
        }

        override fun update(data: SkuOptionAdapterItem?) {
            super.update(data)
            // With a null item only super.update runs, so the views keep their previous content.
            data?.skuOption?.run {
                with(binding) {
                    val labelTextStyle = if (isSelected) {
                        StyleResourceIds.SkuOptionTextHighlighted
                    } else {
                        StyleResourceIds.SkuOptionTextNormal
                    }

                    // The selected or normal style goes on all six text views, including those
                    // carrying the list-wide largest values.
                    listOf(textSkuOptionLabel, textSkuOptionName, skuOptionalText, skuLargestOptionalText, skuQuantityText, skuLargestQuantityText).forEach {
                        it.setTextAppearance(labelTextStyle)
                    }

                    // Labels
                    textSkuOptionLabel.text = label?.removeHtmlTags()
                    textSkuOptionName.text = largestOptionName
                    skuOptionalText.showTextElseGone(SpannableString.valueOf(buildOptionSummary(context, this@run)))
                    skuLargestOptionalText.setHiddenText(largestSpannedText)
                    skuQuantityText.showTextElseGone(formatStockText(this@run))
                    skuLargestQuantityText.showTextElseGone(largestQuantityText)

                    // Bg
                    layoutSkuOptionContainer.background = ResourcesCompat.getDrawable(
                        res,
                        when {
                            // Order matters: the combined selected and sold-out case must be
                            // checked before plain selected.
                            isSelected && isOutOfStock -> R.drawable.bg_sku_out_of_stock_selected
                            isSelected -> R.drawable.bg_sku_selected
                            isOutOfStock -> R.drawable.bg_sku_out_of_stock_default
                            else -> R.drawable.bg_sku_default
                        },
                        null
                    )

                    // A11Y
                    layoutSkuOptionContainer.isSelected = isSelected
                }
            }
        }
    }
}
