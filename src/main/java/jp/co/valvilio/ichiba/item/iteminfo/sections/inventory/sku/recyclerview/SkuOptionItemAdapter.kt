/*
 * A RecyclerView adapter that lays out a title header followed by SKU option sections, each either
 * a single row or a header-driven group of rows placed into a container view. Each bind clears the
 * container and rebuilds its rows through createRowView. Each row has a wrapper held in
 * optionWrappers and rowWrappers, so a click can push the new selection to every live row. Expand
 * or collapse state is cached per adapter position in sectionStatuses. On first bind it comes from
 * the item's own status, or from bindSection when that status is Unknown; header clicks flip it
 * and request a rebind that rebuilds or drops the rows.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import android.content.Context
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.SkuOptionSectionViewBinding
import jp.co.valvilio.android.databinding.SkuTitleItemBinding
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.setTextWithChoiceRequired
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryStatusIconType
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class SkuOptionItemAdapter : SimpleAdapter<SkuOptionSectionItem>() {
    companion object {
        /**
         * A section is collapsed by bindSection only when collapseThreshold is strictly greater
         * than this, so 10 keeps sections open and 11 may collapse them.
         */
        const val SKU_ITEM_COLLAPSE_THRESHOLD = 10
    }

    /**
     * Keyed by adapter position and holding only Expand or Collapse, so a rebind after scrolling
     * or a notify call restores the state the section last had.
     */
    private val sectionStatuses = SparseArray<SkuSectionStatus>()
    /**
     * Every wrapper whose row is still in a container; a row click walks this list so each row
     * redraws its selected state.
     */
    private val optionWrappers = mutableListOf<SkuItemOptionViewWrapper>()
    /**
     * The wrapper behind each row view currently in a container.
     */
    private val rowWrappers = mutableMapOf<View, SkuItemOptionViewWrapper>()
    /**
     * Passed into each new row wrapper when the row is built.
     */
    var optionListener: ((String?) -> Unit)? = null
    /**
     * Called with the clicked row's sku after selectedValue has been updated.
     */
    var selectionCallback: ((String?) -> Unit)? = null
    /**
     * The sku of the current choice; new rows use it for their initial state, and bindSection uses
     * it to choose a section's starting state.
     */
    var selectedValue: String? = null
    /**
     * Compared against SKU_ITEM_COLLAPSE_THRESHOLD; at its default of 0, bindSection always
     * expands.
     */
    var collapseThreshold = 0

    override fun getItemViewType(position: Int): Int {
        // Both section kinds share the Body layout; SkuSectionViewHolder.bind tells them apart by
        // type.
        return when (getItems()[position]) {
            is SkuTitleItem -> BaseAdapter.ViewType.Header.value
            is SingleDimensionSectionItem -> BaseAdapter.ViewType.Body.value
            is MultipleDimensionSectionItem -> BaseAdapter.ViewType.Body.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Header -> {
                // attachToRoot is false because RecyclerView adds the holder's view itself.
                val binding = DataBindingUtil.inflate<SkuTitleItemBinding>(
                    layoutInflater,
                    R.layout.sku_title_item,
                    parent,
                    false,
                )

                return SkuTitleViewHolder(binding)
            }
            BaseAdapter.ViewType.Body -> {
                val binding = DataBindingUtil.inflate<SkuOptionSectionViewBinding>(
                    layoutInflater,
                    R.layout.sku_option_section_view,
                    parent,
                    false,
                )

                return SkuSectionViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Create view for row items
     */
    private fun createRowView(
        context: Context,
        contentsModel: InventoryRowModel?,
        item: SkuOptionSectionItem,
    ): View? {
        // A section with no row model yields no row, and callers skip null rows.
        contentsModel ?: return null

        val wrapper = SkuItemOptionViewWrapper(context, contentsModel, optionListener)
        // Registered before the view is built so the click handler below can reach this wrapper
        // along with all the others.
        optionWrappers.add(wrapper)

        val view = wrapper.createView(item)
        // The view-to-wrapper link lets releaseRows unregister this wrapper once its view leaves
        // the container.
        view?.let { rowWrappers[it] = wrapper }
        // Brings a freshly built row in line with a choice made earlier in another section.
        wrapper.updateSelection(selectedValue)

        // Only a clickable row gets the selection listener; the row view is returned either way.
        (if (wrapper.isRootClickable()) {
            view
        } else {
            null
        })?.apply {
            setOnClickListener {
                // Stored before the callback runs, so later binds and bindSection see the new
                // choice.
                selectedValue = contentsModel.sku
                wrapper.toggleChecked()
                selectionCallback?.invoke(contentsModel.sku)
                // We need to update the selected state for all option items.
                optionWrappers.forEach { it.updateSelection(contentsModel.sku) }
            }
        }

        return view
    }

    /**
     * Must run before the container's removeAllViews, since it finds wrappers through the current
     * child views; afterwards those wrappers stop getting selection updates.
     */
    private fun releaseRows(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            rowWrappers.remove(container.getChildAt(i))?.let { optionWrappers.remove(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkuSectionViewHolder -> holder.bind(getItem(position))
            is SkuTitleViewHolder -> holder.bind(getItem(position) as SkuTitleItem)
        }
    }

    inner class SkuSectionViewHolder(val binding: SkuOptionSectionViewBinding) :
        BaseViewHolder<SkuOptionSectionItem>(binding.root) {
        fun bind(data: SkuOptionSectionItem) {
            super.bindData(data)
            val context = binding.root.context
            when (data) {
                is SingleDimensionSectionItem -> {
                    // The single-row path rebuilds on every bind, dropping the old row's wrapper
                    // first.
                    releaseRows(binding.skuOptionContainer)
                    binding.skuOptionContainer.removeAllViews()
                    binding.skuOptionContainer.setVisibleOrGone(true)

                    val row = createRowView(context, data.singleDataModel, data)
                    // A lone row has nothing below it, so its own separator is hidden.
                    row?.findViewById<View>(R.id.sku_row_separator)?.gone()
                    row?.let { binding.skuOptionContainer.addView(it) }
                    binding.skuHeader.setVisibleOrGone(false)
                    binding.skuRowSeparator.setVisibleOrGone(false)
                }
                is MultipleDimensionSectionItem -> {
                    val item = data
                    binding.skuHeaderTitle.text = item.sectionHeader?.title
                    // The toggle reads the item's own selectionStatus rather than the cached one,
                    // and Unknown leaves everything unchanged.
                    binding.skuHeader.setOnClickListener {
                        when (item.selectionStatus) {
                            SkuSectionStatus.Expand -> collapseSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            SkuSectionStatus.Collapse -> expandSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            SkuSectionStatus.Unknown -> Unit
                        }

                        // Rebinds this position so the block below rebuilds the rows for an
                        // expanded section or leaves the container empty.
                        notifyItemRangeChanged(bindingAdapterPosition, 1)
                    }
                    binding.skuHeader.setVisibleOrGone(true)

                    // With no cached state, the item's status decides and Unknown falls through to
                    // bindSection; each of these paths stores a state for this position.
                    if (sectionStatuses.get(bindingAdapterPosition) == null) {
                        when (item.selectionStatus) {
                            is SkuSectionStatus.Unknown -> bindSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            is SkuSectionStatus.Expand -> expandSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            is SkuSectionStatus.Collapse -> collapseSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                        }
                    } else {
                        when (sectionStatuses.get(bindingAdapterPosition)) {
                            is SkuSectionStatus.Expand -> expandSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            is SkuSectionStatus.Collapse -> collapseSection(
                                item,
                                binding,
                                bindingAdapterPosition,
                            )
                            // Unknown is never cached.
                            else -> Unit
                        }
                    }

                    // Old rows are always cleared, so a collapsed section keeps an empty
                    // container.
                    releaseRows(binding.skuOptionContainer)
                    binding.skuOptionContainer.removeAllViews()

                    // Rows are built only when this position resolves to Expand.
                    if ((sectionStatuses.get(bindingAdapterPosition) == null && item.selectionStatus == SkuSectionStatus.Expand) ||
                        sectionStatuses.get(bindingAdapterPosition) == SkuSectionStatus.Expand
                    ) {
                        val size = item.options?.count() ?: 0
                        item.options?.mapIndexed { index, model ->
                            val row = createRowView(context, model, data)
                            // Hides the separator under the last row; with 3 options, index 2
                            // equals size - 1.
                            if (size - 1 == index) {
                                row?.findViewById<View>(R.id.sku_row_separator)?.gone()
                            }

                            row
                        }?.filterNotNull()?.forEach {
                            binding.skuOptionContainer.addView(it)
                        }
                    }
                    // Shows the header status only when every option is sold out; an empty list
                    // counts as all sold out, while a null list does not.
                    val isStatusSoldOut = item.options?.all {
                        it?.inventoryStatusIconType == InventoryStatusIconType.StatusSoldOut
                    } ?: false
                    binding.skuHeaderStatus.setVisibleOrGone(isStatusSoldOut)
                }
                // Title rows are bound by SkuTitleViewHolder.
                is SkuTitleItem -> Unit
            }
        }
    }

    /**
     * Reads index 1 directly, so it relies on the list holding at least two items; a non-multiple
     * item there gives an empty title.
     */
    private fun getSecondItemTitle(): String {
        val item = getItems()[1]
        return (item as? MultipleDimensionSectionItem)?.sectionHeader?.title ?: ""
    }

    /**
     * True only when this section has a non-null title equal to the second item's title, which
     * keeps that section open in bindSection.
     */
    private fun MultipleDimensionSectionItem.isSameTitleAsSecondItem(): Boolean {
        return (this.sectionHeader?.title?.contentEquals(this@SkuOptionItemAdapter.getSecondItemTitle()) == true)
    }

    private fun collapseSection(
        sectionItem: MultipleDimensionSectionItem,
        binding: SkuOptionSectionViewBinding,
        position: Int,
    ) {
        binding.arrow.setDownArrow()
        binding.skuOptionContainer.setVisibleOrGone(false)
        binding.skuRowSeparator.setVisibleOrGone(false)
        // Caches the state under the position passed in, so the next bind of that position
        // reapplies it.
        sectionStatuses.put(position, SkuSectionStatus.Collapse)
        sectionItem.collapseSection()
    }

    private fun expandSection(
        sectionItem: MultipleDimensionSectionItem,
        binding: SkuOptionSectionViewBinding,
        position: Int,
    ) {
        binding.arrow.setUpArrow()
        binding.skuOptionContainer.setVisibleOrGone(true)
        binding.skuRowSeparator.setVisibleOrGone(true)
        sectionStatuses.put(position, SkuSectionStatus.Expand)
        sectionItem.expandSection()
    }

    /**
     * Chooses the first state of a section whose status is Unknown and stores it through
     * collapseSection or expandSection.
     */
    private fun bindSection(
        item: MultipleDimensionSectionItem,
        binding: SkuOptionSectionViewBinding,
        position: Int,
    ) {
        when {
            // With no choice yet, or a choice of "0": if collapseThreshold is 12 and the title
            // differs from the second item's, the section collapses; if collapseThreshold is 5, it
            // expands.
            selectedValue?.contentEquals("0") ?: true -> {
                if (collapseThreshold > SKU_ITEM_COLLAPSE_THRESHOLD && !item.isSameTitleAsSecondItem()) {
                    collapseSection(item, binding, position)
                } else {
                    expandSection(item, binding, position)
                }
            }
            // The section holding the chosen sku always opens, whatever the threshold.
            item.containsSku(selectedValue) -> {
                expandSection(item, binding, position)
            }
            // Other sections collapse once the threshold is exceeded, with no exception for the
            // second item's title.
            collapseThreshold > SKU_ITEM_COLLAPSE_THRESHOLD -> {
                collapseSection(item, binding, position)
            }
            else -> {
                expandSection(item, binding, position)
            }
        }
    }

    inner class SkuTitleViewHolder(private val binding: SkuTitleItemBinding) :
        BaseViewHolder<SkuTitleItem>(binding.root) {
        /**
         * The layout's own size and text size are captured once, so a recycled holder can restore
         * them after showing the empty-state version below.
         */
        private val defaultWidth = binding.titleText.layoutParams.width
        private val defaultHeight = binding.titleText.layoutParams.height
        private val defaultTextSize = binding.titleText.textSize

        fun bind(data: SkuTitleItem) {
            super.bindData(data)
            // More than one item means option sections follow, so the normal top-aligned title is
            // shown.
            if (getItems().size > 1) {
                binding.titleText.run {
                    layoutParams.width = defaultWidth
                    this.setTextWithChoiceRequired(context, data.title)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                    layoutParams.height = defaultHeight
                    gravity = Gravity.TOP
                }
            } else {
                binding.titleText.run {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    text = context.getString(R.string.sku_tab_in_stock_empty)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.text_size_large),
                    )
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.CENTER
                }
            }
        }
    }
}
