/*
 * Builds and maintains one SKU option row for an inventory section. createView inflates the row
 * layout, fills it from the InventoryRowModel according to its stock status, and keeps the view
 * holder so later calls can act on that row. The status decides the stock message and icon,
 * whether the row stays clickable, and whether a restock notification button appears. Selection
 * goes through the holder's radio button, and toggleChecked, updateSelection and isRootClickable
 * do nothing or return false until createView has run.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.SkuOptionItemBinding
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryStatusIconType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.OrderMessageType
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setDrawableResourceAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

/**
 * Wrapper class for [SkuOptionSectionItem] view.
 */
class SkuItemOptionViewWrapper(
    private val context: Context,
    private val model: InventoryRowModel,
    private val callback: ((String?) -> Unit)?
) {

    /** Reference to the created view holder. This is null if [createView] was not called. */
    private var viewHolder: ContentViewHolder? = null

    /** Constraint layout root of the created view, or null if not yet created. */
    val rootLayout: ConstraintLayout?
        get() = viewHolder?.binding?.rootLayout

    /**
     * Inflates the row without a parent and binds it before storing the holder, then returns the
     * root for the caller to attach. A second call replaces the stored holder, so later selection
     * calls act on the newest view.
     */
    fun createView(item: SkuOptionSectionItem): View {
        val binding = DataBindingUtil.inflate<SkuOptionItemBinding>(
            LayoutInflater.from(context), R.layout.sku_option_item, null, false)
        val newHolder = ContentViewHolder(binding)
        bind(newHolder, model, item)
        viewHolder = newHolder
        return binding.root
    }

    /**
     * Both text fields are always filled. The icon type then decides the stock message, the icon,
     * clickability and the restock button. A sold-out row is made non-clickable and loses its
     * radio button, so it cannot be chosen.
     */
    private fun bind(holder: ContentViewHolder, contentsModel: InventoryRowModel, item: SkuOptionSectionItem) {
        val binding: SkuOptionItemBinding = holder.binding
        binding.itemSizeOptionText.text = contentsModel.inventoryName
        binding.deliveryCaptionText.text = contentsModel.deliveryDate

        when (val iconStatus = contentsModel.inventoryStatusIconType) {
            is InventoryStatusIconType.StatusNormal -> {
                // A missing quantity counts as zero. For example, null falls to the empty-stock
                // branch, while 3 formats the inventory string with 3.
                val displayQuantity = contentsModel.displayQuantity ?: 0
                binding.statusIcon.visibility = View.GONE
                if (displayQuantity > 0) {
                    // display stock available
                    val stockAvailText = context.getString(R.string.sku_item_inventory_format).format(displayQuantity)
                    setTextAndVisible(binding.stockText, stockAvailText)
                    binding.restockNotif.setVisibleOrGone(false)
                } else {
                    // This means display Quantity per item is "empty"
                    if (contentsModel.orderMessageType == OrderMessageType.OrderEnable) {
                        // This means inventory is empty thus cannot be selected
                        // replace icon and display sold out
                        if (item.restockNotification) {
                            bindRestockNotif(holder, contentsModel.sku)
                            setTextAndVisible(binding.stockText, context.getString(R.string.sold_out))
                        } else {
                            setTextAndVisible(binding.stockText,
                                context.getString(OrderMessageType.OrderEnable.message))
                            binding.restockNotif.setVisibleOrGone(false)
                        }
                        // Whichever message was chosen above, an empty row with ordering enabled
                        // is locked the same way as StatusSoldOut: no clicks, no radio button, and
                        // a sold-out icon in place of the icon hidden earlier.
                        binding.rootLayout.isClickable = false
                        binding.skuRadioButton.setVisibleOrGone(false)
                        setDrawableResourceAndVisible(binding.statusIcon, R.drawable.itempage_icon_soldout)
                    } else {
                        // hide message and restock text
                        binding.stockText.setVisibleOrGone(false)
                        binding.restockNotif.setVisibleOrGone(false)
                    }
                }
            }
            is InventoryStatusIconType.StatusFew -> {
                // display (!) icon and few left text
                setDrawableResourceAndVisible(binding.statusIcon, R.drawable.itempage_icon_fewleft)
                setTextAndVisible(binding.stockText, context.getString(R.string.item_few_left))
                binding.restockNotif.setVisibleOrGone(false)
            }
            is InventoryStatusIconType.StatusSoldOut -> {
                // replace icon and display sold out
                setDrawableResourceAndVisible(binding.statusIcon, R.drawable.itempage_icon_soldout)
                setTextAndVisible(binding.stockText, context.getString(R.string.sold_out))
                binding.skuRadioButton.setVisibleOrGone(false)
                binding.rootLayout.isClickable = false
                if (item.restockNotification) {
                    bindRestockNotif(holder, contentsModel.sku)
                } else {
                    binding.restockNotif.setVisibleOrGone(false)
                }
            }
        }
    }

    /** View holder for the rows [SkuItemOptionViewWrapper] generates. */
    class ContentViewHolder(val binding: SkuOptionItemBinding) : Checkable {

        /**
         * Checked state lives only in the radio button, so the holder keeps no copy that could
         * drift from the view.
         */
        override fun isChecked(): Boolean = binding.skuRadioButton.isChecked

        override fun setChecked(checked: Boolean) {
            binding.skuRadioButton.isChecked = checked
        }

        override fun toggle() {
            isChecked = !isChecked
        }
    }

    /**
     * Returns false before createView has run and after bind has locked a sold-out row.
     */
    fun isRootClickable(): Boolean = rootLayout?.isClickable ?: false

    fun toggleChecked() {
        // Only ever checks the row. Calling it on a row that is already checked leaves it checked
        // instead of toggling it off.
        viewHolder?.let { viewHolder -> if (!viewHolder.isChecked) viewHolder.toggle() }
    }

    fun updateSelection(sku: String?) {
        // Checks the radio only when model.sku equals the given sku exactly. A null argument is
        // compared as an empty string, and a null model.sku always unchecks. For example, model
        // sku "A" with argument "A" checks the row, while "B" or null unchecks it.
        viewHolder?.let { viewHolder ->
            viewHolder.binding.skuRadioButton.isChecked = model.sku?.contentEquals(sku.orEmpty()) ?: false
            val optionText = viewHolder.binding.itemSizeOptionText
            // Re-formats the option text already shown according to the new checked state, stores
            // it as spannable text, and then makes it visible.
            optionText.setText(
                StringUtils.formatSelectableText(optionText.context, optionText.text, viewHolder.isChecked),
                TextView.BufferType.SPANNABLE
            )
            optionText.setVisibleOrGone(true)
        }
    }

    private fun bindRestockNotif(holder: ContentViewHolder, sku: String?) {
        val binding = holder.binding
        binding.restockNotif.setVisibleOrGone(true)
        // The sku is captured when the row is bound, so every later click reports that value. With
        // no callback, the click does nothing.
        binding.restockNotif.setOnClickListener { callback?.invoke(sku) }
    }

}
