/*
 * Maps a list of DiscoveryMainItem to RecyclerView rows, using item, footer and header layouts
 * chosen by an integer view type. getItemViewType picks the type. onCreateViewHolder turns it back
 * into a ViewType and builds the matching BindingViewHolder, and onBindViewHolder hands the row's
 * item to that holder. Each holder pairs a view binding with a view helper that does the drawing,
 * tracking and pause or resume work.
 */
package jp.co.valvilio.ichiba.feature.discovery.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import jp.co.valvilio.ichiba.feature.discovery.Event
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

import unnamed.DiscoveryViewHelper
import unnamed.DiscoveryFooterBinding
import unnamed.DiscoveryItemBinding
import unnamed.DiscoveryFooterViewHelper
import unnamed.DiscoveryItemViewHelper

class DiscoveryMainAdapter :
    SimpleAdapter<DiscoveryMainItem>() {

    /**
     * Read on every bind, so a listener set later reaches a row only when that row is next bound.
     */
    var eventTriggerListener: EventTriggerListener? = null
    interface EventTriggerListener {
        fun onEventTriggered(event: Event)
    }

    override fun getItemViewType(position: Int): Int {
        // When a header is present it sits at position 0 and takes type 0 whatever item is there;
        // every other position uses its item's own type.
        return if (position == 0 && hasHeader()) ViewType.ViewTypeHeader.value
        else get(position).viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by the base adapter for other types are not bound here.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fromValue knows only 2 and 3, so the header type 0 maps to null and falls through to the
        // base adapter.
        return when (val type = ViewType.fromValue(viewType)) {
            ViewType.ViewTypeItem -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                ItemViewHolder(layoutInflater, parent)
            }
            ViewType.ViewTypeFooter -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                FooterViewHolder(layoutInflater, parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(layoutInflater: LayoutInflater,
                               parent: ViewGroup)
        : BindingViewHolder<DiscoveryItemBinding, DiscoveryItemViewHelper>
        (DiscoveryItemBinding.inflate(layoutInflater, parent, false), DiscoveryItemViewHelper())

    inner class FooterViewHolder(layoutInflater: LayoutInflater,
                                 parent: ViewGroup)
        : BindingViewHolder<DiscoveryFooterBinding, DiscoveryFooterViewHelper>
        (DiscoveryFooterBinding.inflate(layoutInflater, parent, false), DiscoveryFooterViewHelper())

    sealed class ViewType(val value: Int) {
        object ViewTypeItem : ViewType(2)
        object ViewTypeFooter : ViewType(3)
        object ViewTypeHeader : ViewType(0)
        companion object : ViewTypeFactory()
        open class ViewTypeFactory {
            /**
             * Returns null for any value other than the item or footer value, the header's 0
             * included.
             */
            fun fromValue(value: Int): ViewType? {
                return when (value) {
                    ViewTypeItem.value -> ViewTypeItem
                    ViewTypeFooter.value -> ViewTypeFooter
                    else -> null
                }
            }
        }
    }

    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : DiscoveryViewHelper<Binding>> (
        val binding: Binding,
        val viewHelper: ViewHelper)
        : BaseAdapter.BaseViewHolder<DiscoveryMainItem>(binding.root) {

        /**
         * Runs once per holder, before any update.
         */
        init {
            viewHelper.initialize(binding)
        }

        /**
         * Reads data, so it needs an earlier update with a non-null item.
         */
        fun createTrackingParam(containerRect: Rect): TrackingParam =
            viewHelper.createTrackingParam(binding, containerRect, data.content, layoutPosition)

        override fun update(data: DiscoveryMainItem?) {
            super.update(data)
            // A null item still reaches the base class, but the helper is not called and the views
            // keep their previous content.
            if (data == null) return

            viewHelper.update(binding, data, eventTriggerListener)
        }

        open fun onPause() {
            viewHelper.onPause(binding)
        }

        open fun onResume() {
            // Skips holders that have never received data, since the helper is given data here.
            if (isDataInitialized()) {
                viewHelper.onResume(binding, data)
            }
        }
    }

}
