/*
 * Fills the filter row from a Filter item. It shows the prefecture name and turns taps on the
 * prefecture area and the sort button into events. It also sets up the view-mode toggle with the
 * current mode selected, List as the default, and List then Grid as the choices. A choice on the
 * toggle is sent back as a ToggleViewMode event.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.filter

import androidx.core.content.ContextCompat
import jp.co.valvilio.android.databinding.ItemShopItemListFilterBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListEvent
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.button.ViewModeButton

class ItemListFilterItemViewHelper : BaseViewHelper<ItemShopItemListFilterBinding>() {
    override fun bind(
        binding: ItemShopItemListFilterBinding,
        tracker: RatTracker?,
        eventTriggerListener: ItemListAdapter.EventTriggerListener?,
        viewMode: ViewMode,
        data: ItemListAdapterItem
    ) {
        // Items other than Filter leave the binding untouched.
        if (data !is ItemListAdapterItem.Filter) {
            return
        }

        binding.prefecture.text = data.prefecture.name
        // Each bind sets a new click listener, and it captures this item's prefecture code and
        // sort. A reused row therefore reports the item it shows now.
        binding.prefectureContainer.setOnClickListener {
            eventTriggerListener?.onEvent(ItemListEvent.OpenPrefecture(data.prefecture.code))
        }

        binding.sortButton.setOnClickListener {
            eventTriggerListener?.onEvent(ItemListEvent.OpenSort(data.sort))
        }

        binding.viewModeButton.apply {
            // Set current selected view mode as displayed
            currentOption = ContextCompat.getDrawable(context, viewMode.imageResources)?.let {
                ViewModeButton.ViewModeOption(
                    it, viewMode
                )
            }

            // Default option uses the list view mode
            defaultOption = ContextCompat.getDrawable(context, ViewMode.List.imageResources)?.let {
                ViewModeButton.ViewModeOption(
                    it, ViewMode.List
                )
            }

            // Build the selectable options
            options =
                ArrayList(listOf(ViewMode.List, ViewMode.Grid).map { viewMode ->
                    ViewModeButton.ViewModeOption(
                        ContextCompat.getDrawable(context, viewMode.imageResources)!!,
                        viewMode
                    )
                })

            // Each bind assigns a fresh listener object. It replaces the earlier one and captures
            // this bind's eventTriggerListener.
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The cast depends on every option value being a ViewMode. That holds because
                    // the current, default and list options above are all built from ViewMode
                    // values.
                    eventTriggerListener?.onEvent(ItemListEvent.ToggleViewMode(viewModeOption.value as ViewMode))
                }
            }

            // Do not move. This should always be the last thing done.
            rebuildOptions()
        }
    }
}
