/*
 * A RecyclerView adapter renders one row per SKU axis. Each row shows the axis label, the selected
 * value or a prompt, an optional delivery caption, and a nested horizontal list of the options
 * that are not hidden. Items from SimpleAdapter reach SkuAxisViewHolder.update, which fills the
 * row's own SkuOptionAdapter and then posts a scroll to the selected option. inventoryEntryPoint
 * decides the prompt's color and font: the Alternate entry point never gets the selection-required
 * color.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.SkuOptionAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.showTextElseInvisible
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class SkuAxisAdapter(
    private val inventoryEntryPoint: InventoryEntryPoint
) : SimpleAdapter<SkuAxisAdapterItem>() {

    /**
     * Each SkuAxisViewHolder reads this when it is constructed and hands it to its nested option
     * adapter, so a value assigned later does not reach holders that already exist.
     */
    var itemSelectionListener: EventDispatcher? = null

    /**
     * Colors the value span of this string by calling setFontColor, then returns the same receiver
     * so the call can be chained inside showTextElseGone.
     */
    fun SpannableString.colorSkuValue(
        context: Context,
        value: String?,
        selectedSkuOption: SkuOption?
    ): SpannableString {
        setFontColor(
            value,
            context.getColor(
                when {
                    // The branches are checked in order. With no selection, a non-Alternate entry
                    // point gets the selection-required color and Alternate falls through to the
                    // unselected color. Any selection gets the selected color.
                    inventoryEntryPoint !is InventoryEntryPoint.Alternate && selectedSkuOption == null ->
                        R.color.sku_axis_selection_required
                    selectedSkuOption != null -> R.color.sku_axis_selected
                    else -> R.color.sku_axis_unselected
                }
            )
        )
        return this
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are not bound here.
        if (holder is SkuAxisViewHolder) {
            holder.update(get(position))
            // Only the last row hides its divider, so dividers appear between rows only. With 3
            // rows, position 2 hides its divider.
            holder.setDividerHidden(position == itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type inflates a SKU axis row; SimpleAdapter builds every other view
        // type.
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = ItemSkuAxisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SkuAxisViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SkuAxisViewHolder(
        private val binding: ItemSkuAxisBinding
    ) : BaseAdapter.BaseViewHolder<SkuAxisAdapterItem>(binding.root) {

        /**
         * There is one nested option adapter per holder, created once and refilled through
         * setItems on every rebind.
         */
        private val valueAdapter = SkuOptionAdapter(
            binding.root.context,
            itemSelectionListener
        )

        init {
            // The "see more" link and the detail arrow both send the currently bound data to
            // itemClickListener. Nothing happens when no listener is set.
            binding.skuSeeMore.onClick {
                itemClickListener?.onItemClick(data)
            }

            binding.skuDetailArrow.onClick {
                itemClickListener?.onItemClick(data)
            }

            // Margins and decorations are applied once, when the holder is created, and not on
            // each bind.
            val horizontalMarginForItemScreen = ItemUtil.getHorizontalMarginForItemScreen(binding.root.context)
            binding.skuOptions(horizontalMarginForItemScreen)
            binding.skuAxisProperties(horizontalMarginForItemScreen)
            // The divider is inset by the screen's horizontal margin plus spacing_small.
            binding.divider.addDynamicMarginsByDimension(
                horizontalMarginForItemScreen
                    .plus(binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_small))
            )
        }

        /**
         * Sets up the nested list with a horizontal LinearLayoutManager, the holder's option
         * adapter, and one FlickMarginDecorator. Because it runs only from init, repeated binds
         * never stack decorations.
         */
        private fun ItemSkuAxisBinding.skuOptions(
            horizontalMarginForItemScreen: Int
        ) {
            val optionList = optionList
            val context = optionList.context

            val medium = R.dimen.spacing_medium
            val large = R.dimen.spacing_large
            val small = R.dimen.spacing_small

            optionList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            optionList.adapter = valueAdapter

            // Despite its name, this value is the decorator itself, not a pixel size.
            val dimensionPixelSize = FlickMarginDecorator(
                context,
                medium,
                medium,
                small,
                extraLeftMargin = large,
                extraRightMargin = large
            )

            with(context.resources) {
                val skuValueItemLeftRightMargin = getDimensionPixelSize(R.dimen.left_right_margins)

                // Replaces the decorator's left and right margins with the screen margin plus
                // left_right_margins on each side.
                dimensionPixelSize.setDynamicLeftRightMargin(
                    defaultLeftRightMargin = horizontalMarginForItemScreen,
                    extraLeftMargin = skuValueItemLeftRightMargin,
                    extraRightMargin = skuValueItemLeftRightMargin
                )
            }

            optionList.addItemDecoration(dimensionPixelSize)
        }

        /**
         * The cast assumes the LinearLayoutManager installed in skuOptions. Any other layout
         * manager would throw ClassCastException.
         */
        fun scrollFlickTo(recyclerView: RecyclerView, position: Int) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPosition(position)
        }

        /**
         * skuDeliveryCaption appears in both lists, so it receives both margin calls.
         */
        private fun ItemSkuAxisBinding.skuAxisProperties(horizontalMarginForItemScreen: Int) {
            listOf(skuAxisName, skuDeliveryCaption).forEach {
                it.addDynamicMarginsByDimension(horizontalMarginForItemScreen, 1)
            }
            listOf(skuDetailArrow, skuDeliveryCaption).forEach {
                it.addDynamicMarginsByDimension(horizontalMarginForItemScreen, 2)
            }
        }

        fun setDividerHidden(hide: Boolean) {
            // Passing true for hide gives the divider GONE visibility rather than INVISIBLE.
            binding.divider.visibleElseGone(!hide)
        }

        override fun update(data: SkuAxisAdapterItem?) {
            super.update(data)

            val resources = binding.root.resources
            val context = binding.root.context
            val allOptions = data?.skuOptions
            // The nested list drops options with shouldHide set, but the axis label and the
            // selection lookup below still search every option.
            val optionList = allOptions?.filterNot { it.shouldHide }?.map { SkuOptionAdapterItem(it) }
            // The first option marked isSelected is used. When none is marked, the row takes the
            // prompt path and shows no delivery caption.
            val selectedSkuOption = allOptions?.firstOrNull { it.isSelected }

            with(binding) {
                // show customer friendly axis name
                skuAxisName.showTextElseInvisible(allOptions?.firstOrNull()?.axisLabel?.removeHtmlTags())

                // set sku value
                if (selectedSkuOption != null) {
                    // A selected option whose value is null passes null text to showTextElseGone.
                    val selected = selectedSkuOption.value?.removeHtmlTags()
                    skuValue.showTextElseGone(
                        selected?.let { SpannableString(it).colorSkuValue(context, it, selectedSkuOption) }
                    )

                    skuValue.typeface = ResourcesCompat.getFont(context, R.font.m_1r_medium)
                } else {
                    // With no selection, the prompt text is colored and styled by entry point: the
                    // required color and medium font normally, the unselected color and regular
                    // font for Alternate.
                    val skuAxisSelectionRequired = resources.getString(StringResourceIds10.sku_axis_unselected)
                    skuValue.showTextElseGone(
                        SpannableString(skuAxisSelectionRequired)
                            .colorSkuValue(context, skuAxisSelectionRequired, selectedSkuOption)
                    )

                    skuValue.typeface = ResourcesCompat.getFont(
                        context,
                        when (inventoryEntryPoint) {
                            is InventoryEntryPoint.Alternate -> R.font.m_1r_regular
                            else -> R.font.m_1r_medium
                        }
                    )
                }

                // show delivery caption
                val deliveryCaption = selectedSkuOption?.deliveryCaption
                // The caption is shown only when the selected option has a non-empty
                // deliveryCaption. With no selection the caption is null, so the view is gone.
                if (deliveryCaption.isNotNullOrEmpty()) {
                    skuDeliveryCaption.visible()

                    // The scheduled-delivery resource text comes first and the caption is appended
                    // after it.
                    val scheduledDeliveryMessage =
                        SpannableStringBuilder(resources.getString(StringResourceIds10.sku_delivery_scheduled))
                            .append(SpannedString.valueOf(deliveryCaption))

                    skuDeliveryCaption.text = scheduledDeliveryMessage
                } else {
                    skuDeliveryCaption.gone()
                }
            }

            // When data or its skuOptions is null, the nested adapter is not refilled and keeps
            // the previous row's items.
            optionList?.let {
                valueAdapter.setItems(it)

                with(binding.optionList) {
                    // Equality decides the match. Example: options [A hidden, B, C] with C
                    // selected leave the visible list [B, C], giving index 1. If A is selected, or
                    // nothing is, indexOfFirst returns -1, which is raised to 0.
                    val selectedIndex = optionList.indexOfFirst { selectedSkuOption == it.skuOption }.coerceAtLeast(0)

                    val task = Runnable {
                        scrollFlickTo(this, selectedIndex)
                    }
                    // post delays the scroll to a later pass of the view's message queue, after
                    // the new items have been handed to the adapter.
                    post(task)
                }
            }
        }
    }
}
