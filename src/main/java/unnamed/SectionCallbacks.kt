/*
 * RecyclerView adapter for discovery content. Each item's viewType picks its view type. Header and
 * item types get holders that inflate their bindings and hand binding work to helper objects, and
 * any other type falls back to the base adapter. Each update passes the adapter's current listener
 * to the helper, and holders offer pause/resume hooks and visibility-based tracking.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.discovery.Event
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class SectionCallbacks : SimpleAdapter<DiscoveryContent>() {
    var listener: Listener? = null

    override fun getItemViewType(position: Int): Int {
        // With a header, position 0 reports LoadingType (0). fromValue maps 0 to null, so
        // onCreateViewHolder passes it to super; e.g. hasHeader true at position 0 gives 0, which
        // goes to super.onCreateViewHolder.
        return if (position == 0 && hasHeader()) {
            ViewType.LoadingType.value
        } else {
            get(position).viewType.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the base adapter are not BindingViewHolder and are skipped.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null from fromValue, as for LoadingType or an unknown value, lands in the else branch.
        return when (ViewType.fromValue(viewType)) {
            ViewType.HeaderType -> {
                val inflater = LayoutInflater.from(parent.context)
                HeaderViewHolder(inflater, parent)
            }
            ViewType.ItemType -> {
                val inflater = LayoutInflater.from(parent.context)
                ItemViewHolder(inflater, parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    interface Listener {
        fun onEvent(event: Event)
    }

    sealed class ViewType(val value: Int) {
        object LoadingType: ViewType(0)
        object HeaderType: ViewType(2)
        object ItemType: ViewType(3)

        companion object {
            /**
             * Returns [HeaderType] or [ItemType] for the given value, or null for any other value.
             */
            fun fromValue(type: Int) = when (type) {
                HeaderType.value -> HeaderType
                ItemType.value -> ItemType
                else -> null
            }
        }
    }

    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup):
        BindingViewHolder<ItemDiscoveryContentBinding, DiscoverySectionDelegate>(
            binding = ItemDiscoveryContentBinding.inflate(inflater, parent, false),
            viewHelper = DiscoverySectionDelegate(),
        )

    inner class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup):
        BindingViewHolder<ItemDiscoveryPopularContentBinding, AutoScrollCarouselHolder>(
            binding = ItemDiscoveryPopularContentBinding.inflate(inflater, parent, false),
            viewHelper = AutoScrollCarouselHolder()
        )

    /**
     * a common class for view holder.
     */
    open inner class BindingViewHolder<Binding: ViewBinding, ViewHelper>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ): BaseAdapter.BaseViewHolder<DiscoveryContent>(binding.root)
        where ViewHelper: BaseDiscoveryBinder<Binding> {

        /**
         * The helper prepares the binding once, when the holder is created, before any data
         * arrives.
         */
        init {
            viewHelper.onBindView(binding)
        }

        fun getTrackingParam(containerRect: Rect): TrackingParam? {
            // Hands the helper the bound feature and the holder's layoutPosition, so the result
            // depends on the data last given to update.
            return viewHelper.trackIfVisible(binding, containerRect, data.feature, layoutPosition)
        }

        override fun update(data: DiscoveryContent?) {
            super.update(data)
            // The base update runs even for null; only non-null data reaches the helper. The
            // listener is read at this point, so replacing it affects later binds only.
            data ?: return
            viewHelper.bindWithListener(binding, data, listener)
        }

        open fun onPause() {
            // onPause lets the helper release view state through onRecycle. onResume rebinds only
            // once data has been set.
            viewHelper.onRecycle(binding)
        }

        open fun onResume() {
            if (isDataInitialized()) {
               viewHelper.onBindData(binding, data)
            }
        }
    }
}
