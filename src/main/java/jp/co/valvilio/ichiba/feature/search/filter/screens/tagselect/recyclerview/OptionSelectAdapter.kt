/*
 * Shows filter options in a RecyclerView, one row per option, as either a checkbox or a radio
 * button, with header and footer positions handled apart. Each item's own viewType picks its row
 * type. Every view holder registers itself as a selection listener, so select and deselect calls
 * repaint whichever row currently shows the affected item. A checkbox row with a count of zero or
 * less is greyed out and loses its click handler unless it is selected, and itemFilter can veto
 * selecting a checkbox. Tapping a radio button selects its item and reports the tap to
 * itemClickListener.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview


import unnamed.R
import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.parcelize.Parcelize
import unnamed.CheckboxItemBinding
import unnamed.ItemTagSelectRadioButtonBinding
class OptionSelectAdapter : SelectableSimpleAdapter<FilterOptionAdapterItem>() {
    /**
     * Consulted only when an unselected checkbox row is tapped: returning false blocks the
     * selection. Deselection and radio button taps never pass through it.
     */
    interface ItemFilter {
        fun accept(item: FilterOptionAdapterItem): Boolean
    }

    /**
     * The int values are what getItemViewType returns and onCreateViewHolder receives back, so
     * each subtype needs a distinct value.
     */
    sealed class ViewType(val value: Int) : Parcelable {
        @Parcelize
        object Header : ViewType(0)

        @Parcelize
        object Footer : ViewType(1)

        @Parcelize
        object Checkbox : ViewType(2)

        @Parcelize
        object RadioButton : ViewType(3)

        companion object Factory {
            // Unknown values fall back to Checkbox
            fun fromValue(value: Int): ViewType = when (value) {
                Header.value -> Header
                Footer.value -> Footer
                Checkbox.value -> Checkbox
                RadioButton.value -> RadioButton
                else -> Checkbox
            }
        }
    }

    /**
     * When null, every checkbox selection is accepted, because a null result compared with false
     * counts as accepted.
     */
    var itemFilter: (ItemFilter)? = null
    override var insertFromTop: Boolean = true
    override var selectionStrategy: SelectionStrategy = SelectionStrategy.Multiple

    /**
     * Header and footer checks run before the item lookup. For example, with a header, a footer
     * and an itemCount of 5, position 0 is Header, position 4 is Footer, and positions 1 to 3 use
     * their item's viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.value
            else -> get(position).viewType.value
        }
    }

    /**
     * Only checkbox and radio holders are bound here. Holders of any other type are left as
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxViewHolder -> holder.update(get(position))
            is RadioButtonViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header and Footer fall through to the superclass. An unknown value becomes Checkbox and
        // gets a checkbox row.
        val vType = ViewType.fromValue(viewType)
        return when (vType) {
            ViewType.Checkbox ->
                CheckboxViewHolder(
                    CheckboxItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            ViewType.RadioButton ->
                RadioButtonViewHolder(
                    ItemTagSelectRadioButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The dirty flag is set before notifying. A growth from 3 to 5 items calls notifyDataInsert(3,
     * 5). An equal count still triggers a full refresh, because the contents may have changed at
     * the same size.
     */
    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        dirty.set(true)
        when {
            itemCountBefore < itemCountAfter -> notifyDataInsert(itemCountBefore, itemCountAfter)
            itemCountBefore > itemCountAfter -> notifyDataRemove(itemCountBefore, itemCountAfter)

            else -> notifyDataSetChanged()
        }
    }

    inner class CheckboxViewHolder(
        val binding: CheckboxItemBinding
    ) : BaseAdapter.BaseViewHolder<FilterOptionAdapterItem>(binding.root),
        BaseAdapter.SelectionListener<FilterOptionAdapterItem> {

        /**
         * Registration happens once per holder, so the holder hears about every item's selection
         * changes. The item-equality guards below filter these down to its own row.
         */
        init {
            addSelectionListener(this)
        }

        /**
         * Uses one grey for the label, the count and the unchecked tint, then disables the box and
         * clears the click handler. bindClick undoes each of these steps.
         */
        private fun setDisabled() {
            with(binding) {
                val textColor = ResourcesCompat.getColor(
                    root.resources,
                    R.color.detailed_search_search_bar_border,
                    null
                )
                label.setTextColor(textColor)
                itemCount.setTextColor(textColor)
                checkBox.setUncheckedTintColor(textColor)
                checkBox.isEnabled = false
                root.onClick(null)
            }
        }

        override fun onItemDeselected(item: FilterOptionAdapterItem) {
            // Callbacks arrive for any item. The guard also covers holders that have not been
            // bound yet.
            if (!isDataInitialized() || item != data) {
                return
            }

            binding.label.typeface = Typeface.DEFAULT
            binding.checkBox.isChecked = false

            // A null count counts as 0. A zero-count row was clickable only because it was
            // selected, so deselecting it disables the row.
            val countIsZero = (item.count ?: 0) <= 0
            if (countIsZero) {
                setDisabled()
            }
        }

        private fun bindClick(data: FilterOptionAdapterItem) {
            with(binding) {
                label.setTextColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.rakuten_black,
                        null
                    )
                )

                itemCount.setTextColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.color_9c9c9c,
                        null
                    )
                )

                checkBox.setUncheckedTintColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.color_9c9c9c,
                        null
                    )
                )

                checkBox.isEnabled = true

                root.onClick {
                    if (!isDataInitialized()) {
                        return@onClick
                    }

                    // Toggles the selection. Only the selecting direction consults itemFilter.
                    if (isSelected(data)) {
                        deselect(data)
                    } else {
                        val accept = itemFilter?.accept(data) != false
                        if (accept) {
                            select(data)
                        }
                    }
                }
            }
        }

        override fun onItemSelected(item: FilterOptionAdapterItem) {
            if (!isDataInitialized() || item != data) {
                return
            }

            binding.label.typeface = Typeface.DEFAULT_BOLD
            binding.checkBox.isChecked = true
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
        }

        override fun update(data: FilterOptionAdapterItem?) {
            super.update(data)
            if (data == null) return

            // The selection state is painted first. The shouldSetDisabled branch below then
            // chooses between the disabled look and the clickable look.
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            val resources = binding.root.context
            val count = data.count ?: 0
            val isEnabled = count > 0

            with(binding) {
                label.text = data.displayText
                // The count is hidden only when hideCountIfNull is set and the count is null.
                // Otherwise a null count is shown formatted as 0.
                itemCount.visibleElseGone(!data.hideCountIfNull || data.count != null)
                itemCount.text = resources.resources.getQuantityString(
                    R.plurals.facet_count_format,
                    count,
                    count
                )

                // A selected option with a zero count stays clickable so the user can still
                // deselect it.
                val shouldSetDisabled = isSelected(data).not() && isEnabled.not()
                if (shouldSetDisabled) {
                    setDisabled()
                } else {
                    bindClick(data)
                }
            }
        }
    }

    inner class RadioButtonViewHolder(
        val binding: ItemTagSelectRadioButtonBinding
    ) : BaseAdapter.BaseViewHolder<FilterOptionAdapterItem>(binding.root),
        BaseAdapter.SelectionListener<FilterOptionAdapterItem> {

        init {
            addSelectionListener(this)
            // The listener is attached once but reads data when the tap happens, so it follows
            // whatever item is bound at that time. A tap always calls select, never deselect.
            binding.radioButton.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }

                select(data)
                // Runs after select, so the click listener sees the new selection state.
                itemClickListener?.onItemClick(data)
            }
        }

        override fun onItemDeselected(item: FilterOptionAdapterItem) {
            if (!isDataInitialized() || item != data) {
                return
            }

            binding.radioButton.isChecked = false
        }

        override fun onItemSelected(item: FilterOptionAdapterItem) {
            if (!isDataInitialized() || item != data) {
                return
            }

            binding.radioButton.isChecked = true
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
        }

        override fun update(data: FilterOptionAdapterItem?) {
            super.update(data)
            if (data == null) return

            // The text is set before the checked state, which is synced from the adapter's
            // selection on every bind.
            binding.radioButton.text = data.displayText

            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
        }
    }
}
