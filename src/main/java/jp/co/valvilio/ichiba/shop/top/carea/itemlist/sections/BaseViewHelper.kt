/*
 * Sets the common contract for helpers that fill a data-binding layout from one list item. Each
 * call gets an optional tracker, an optional event listener and the current view mode.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem

abstract class BaseViewHelper<Binding : ViewDataBinding> {
    abstract fun bind(
        binding: Binding,
        tracker: RatTracker?,
        eventTriggerListener: ItemListAdapter.EventTriggerListener?,
        viewMode: ViewMode,
        data: ItemListAdapterItem
    )
}
