/*
 * Builds the rows of a purchase overlay list, with one view holder per section type. Each holder
 * pairs an inflated view binding with a helper that wires events and renders item state. The
 * adapter maps each PurchaseOverlayViewType to an Int view type and back, creates the matching
 * holder, and on bind hands the row's data to that holder. Each holder is its own LifecycleOwner.
 * Events are bound once at construction, the holder subscribes to the shared Store on every bind,
 * and window attachment moves its lifecycle between STARTED and CREATED.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

import kotlinx.coroutines.flow.Flow

import unnamed.Action
import unnamed.CustomizationsBinder
import unnamed.CustomizationsSectionBinding
import unnamed.EventDispatcher
import unnamed.HanpukaiTopSectionBinder
import unnamed.HanpukaiTopSectionBinding
import unnamed.InventoryEntryPoint
import unnamed.InventorySectionBinding
import unnamed.InventoryViewHelper
import unnamed.ItemCartBinder
import unnamed.ItemCartBinding
import unnamed.ItemHeaderBinder
import unnamed.ItemStateCollector
import unnamed.ItemUnitsBinding
import unnamed.SpecTableBinding
import unnamed.SpecTableViewHelper
import unnamed.Store
import unnamed.SubscriptionTopSectionBinding
import unnamed.TrackedItemView
import unnamed.UnitCountViewHelper
import unnamed.collectInScope

/**
 * Every holder reaches these values through inner-class access: the listener and dispatcher go to
 * every helper, the store feeds state collection, and cartSourceType reaches only the normal top
 * section's binder.
 */
internal class PurchaseOverlayAdapter(
    val eventTriggerListener: ItemAdapter.EventListener,
    val store: Store<ItemState, Action>,
    val dispatcher: EventDispatcher,
    val cartSourceType: CartSourceType
) : SimpleAdapter<PurchaseOverlayViewType>() {
    /**
     * The Int returned here is the enum's value, and onCreateViewHolder turns it back with
     * fromValue, so the two must stay in step for every type.
     */
    override fun getItemViewType(position: Int) = get(position).value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders not derived from PurchaseOverlayViewHolder, such as the one the base adapter
        // creates for Empty, are skipped and receive no data.
        when (holder) {
            is PurchaseOverlayViewHolder<*, *> -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).let {
            val itemViewType = PurchaseOverlayViewType.fromValue(viewType)
            return when (itemViewType) {
                // Empty has no section layout of its own and falls back to the base adapter's
                // holder.
                PurchaseOverlayViewType.Empty -> super.onCreateViewHolder(parent, viewType)
                PurchaseOverlayViewType.NormalOnlyTopSection -> NormalOnlyTopSectionHolder(it, parent)
                PurchaseOverlayViewType.HanpukaiTopSection -> HanpukaiTopSectionHolder(it, parent)
                PurchaseOverlayViewType.SubscriptionTopSection -> SubscriptionTopSectionHolder(it, parent)
                PurchaseOverlayViewType.InventorySection -> InventorySectionHolder(it, parent)
                PurchaseOverlayViewType.UnitCountSection -> UnitCountSectionHolder(it, parent)
                PurchaseOverlayViewType.CustomizationsSection -> CustomizationsSectionHolder(it, parent)
                PurchaseOverlayViewType.SpecTableSection -> SpecTableSectionHolder(it, parent)
            }
        }
    }

    // Holder lifecycles follow window attachment: STARTED while attached, CREATED once detached.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Base attach handling runs before the holder's lifecycle is moved to STARTED.
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is PurchaseOverlayViewHolder<*, *> -> holder.onStart()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is PurchaseOverlayViewHolder<*, *> -> holder.onStop()
        }
    }

    internal open inner class PurchaseOverlayViewHolder<Binding : ViewBinding, ViewHelper : TrackedItemView<Binding>>(
        val binding: Binding,
        private val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<PurchaseOverlayViewType>(binding.root), LifecycleOwner, ItemStateCollector {
        /**
         * Each holder owns a separate registry, so anything observing one row's lifecycle follows
         * that row's attachment only.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override fun collectState(block: suspend (Flow<ItemState>) -> Unit) {
            // Passes this holder as the owner to collectInScope, which hands the store's state
            // flow to block.
            store.collectInScope(owner = this) { block(it) }
        }

        init {
            // Events are bound once per holder at creation, so rebinding a recycled holder to
            // another position does not bind them again.
            viewHelper.bindEvents(binding, eventTriggerListener)
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override fun update(data: PurchaseOverlayViewType?) {
            super.update(data)
            // Subscription runs after super.update stores the data, and it runs again on every
            // bind, including rebinds of recycled holders.
            viewHelper.subscribe(this, binding, eventTriggerListener, dispatcher)
        }

        fun onStart() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun onStop() {
            // The state is CREATED rather than DESTROYED, because DESTROYED is final for a
            // LifecycleRegistry and a recycled holder must be able to return to STARTED when
            // reattached.
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    /**
     * This is the only holder whose helper takes an adapter constructor value, here
     * cartSourceType.
     */
    inner class NormalOnlyTopSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<ItemCartBinding, ItemCartBinder>(
        ItemCartBinding.inflate(inflater, parent, false),
        ItemCartBinder(cartSourceType)
    )

    inner class HanpukaiTopSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<HanpukaiTopSectionBinding, HanpukaiTopSectionBinder>(
        HanpukaiTopSectionBinding.inflate(inflater, parent, false),
        HanpukaiTopSectionBinder()
    )

    /**
     * The subscription top section is rendered by ItemHeaderBinder rather than by a binder named
     * for its own binding.
     */
    inner class SubscriptionTopSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<SubscriptionTopSectionBinding, ItemHeaderBinder>(
        SubscriptionTopSectionBinding.inflate(inflater, parent, false),
        ItemHeaderBinder()
    )

    inner class InventorySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<InventorySectionBinding, InventoryViewHelper>(
        InventorySectionBinding.inflate(inflater, parent, false),
        InventoryViewHelper(InventoryEntryPoint.Default)
    )

    inner class UnitCountSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<ItemUnitsBinding, UnitCountViewHelper>(
        ItemUnitsBinding.inflate(inflater, parent, false),
        UnitCountViewHelper()
    )

    inner class CustomizationsSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<CustomizationsSectionBinding, CustomizationsBinder>(
        CustomizationsSectionBinding.inflate(inflater, parent, false),
        CustomizationsBinder()
    )

    inner class SpecTableSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : PurchaseOverlayViewHolder<SpecTableBinding, SpecTableViewHelper>(
        SpecTableBinding.inflate(inflater, parent, false),
        SpecTableViewHelper()
    )
}
