/*
 * Supplies the RecyclerView rows of the purchase overlay, where each row's item is a
 * PurchaseOverlayViewType whose integer value drives getItemViewType and onCreateViewHolder. Each
 * holder pairs a data-binding layout with a view helper. All holders read one shared
 * ItemDetailInfoHolder, and assigning it rebinds every row, passing it with the adapter's tracker,
 * event listener and store to the row's helper. The inventory and unit count holders also forward
 * activity results to their helpers, and the inventory holder relays store changes and
 * required-field scrolling.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemInventorySectionBinding
import jp.co.valvilio.android.databinding.ItemUnitCountSectionBinding
import jp.co.valvilio.android.databinding.PurchaseOverlayPointsSectionBinding
import jp.co.valvilio.android.databinding.PurchaseOverlayTopSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.InventoryViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.unit.UnitCountViewHelper
import jp.co.valvilio.ichiba.item.purchaseoverlay.contracts.RequiredFieldsValidationContract
import jp.co.valvilio.ichiba.item.purchaseoverlay.sections.priceandpoints.PurchaseOverlayPointsViewHelper
import jp.co.valvilio.ichiba.item.purchaseoverlay.sections.top.PurchaseOverlayTopViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for the sections displayed in the purchase overlay.
 */
class PurchaseOverlayAdapter(
    val ratTracker: RatTracker?,
    val eventTriggerListener: ItemInfoAdapter.EventTriggerListener,
    val itemDetailStore: ItemDetailStore?
) : SimpleAdapter<PurchaseOverlayViewType>() {

    /**
     * Shared by every row rather than stored per item, so a new value must reach all rows at once.
     */
    var itemDetailInfoHolder: ItemDetailInfoHolder? = null
        set(value) {
            field = value
            // Rebinds every visible row, because each holder reads this field in update instead of
            // its own item.
            notifyDataSetChanged()
        }

    /**
     * Maps the item at this position to its integer code. For example, a PointsSection item yields
     * 4, which onCreateViewHolder turns back into PointsSection.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Holders made by the base adapter for Empty fail the cast and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PurchaseOverlayViewHolder<*, *>)?.update(itemDetailInfoHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Codes with no matching section become Empty through fromValue, so an unknown code falls
        // back to the base adapter's holder instead of throwing.
        return when (PurchaseOverlayViewType.fromValue(viewType)) {
            PurchaseOverlayViewType.Empty -> super.onCreateViewHolder(parent, viewType)
            PurchaseOverlayViewType.PurchaseOverlayTopSection -> TopViewHolder(
                layoutInflater,
                parent
            )
            PurchaseOverlayViewType.PointsSection -> PointsViewHolder(layoutInflater, parent)
            PurchaseOverlayViewType.InventorySection -> InventoryViewHolder(layoutInflater, parent)
            PurchaseOverlayViewType.UnitCountSection -> UnitCountViewHolder(layoutInflater, parent)
        }
    }

    /**
     * Inflates the given layout into a binding and links it to one helper, which keeps the
     * per-section view logic.
     */
    open inner class PurchaseOverlayViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val viewHelper: ViewHelper,
        protected val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseAdapter<PurchaseOverlayViewType>.BaseViewHolder<ItemDetailInfoHolder>(binding.root) {

        init {
            // Runs once per holder when it is created, before the first update, so the helper can
            // set up the binding ahead of data binding.
            viewHelper.onBeforeBind(binding)
        }

        /**
         * The base holder only receives non-null data, but the helper is still called with null so
         * it can bind its empty state.
         */
        open fun update(data: ItemDetailInfoHolder?) {
            data?.let { bindData(it) }
            viewHelper.bindView(binding, eventTriggerListener, ratTracker, data, itemDetailStore)
        }
    }

    inner class TopViewHolder(inflater: LayoutInflater, parent: ViewGroup) : PurchaseOverlayViewHolder<PurchaseOverlayTopSectionBinding, PurchaseOverlayTopViewHelper>(inflater, parent, R.layout.purchase_overlay_top_section, PurchaseOverlayTopViewHelper())

    inner class PointsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : PurchaseOverlayViewHolder<PurchaseOverlayPointsSectionBinding, PurchaseOverlayPointsViewHelper>(inflater, parent, R.layout.purchase_overlay_points_section, PurchaseOverlayPointsViewHelper())

    inner class InventoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        PurchaseOverlayViewHolder<ItemInventorySectionBinding, InventoryViewHelper>(
            inflater,
            parent,
            R.layout.item_inventory_section,
            InventoryViewHelper()
        ),
        ActivityResult,
        RequiredFieldsValidationContract {

        /**
         * The helper applies the result first, and then status and delivery are refreshed from
         * that new state.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityForResults(requestCode, resultCode, data)
            viewHelper.updateStatusAndDelivery()
        }

        override fun onStoreUpdated(updatedStore: ItemDetailStore?) {
            viewHelper.onStoreChanged(updatedStore)
        }

        override fun validateFields(
            parentRecyclerView: RecyclerView,
            updatedStore: ItemDetailStore?
        ) {
            // Finds this section's adapter position. It is -1 when the items hold no
            // InventorySection, and that value is passed on unchanged.
            val position = items.indexOfFirst { it == PurchaseOverlayViewType.InventorySection }
            viewHelper.scrollToSection(parentRecyclerView, updatedStore, position)
        }
    }

    inner class UnitCountViewHolder(inflater: LayoutInflater, parent: ViewGroup) : PurchaseOverlayViewHolder<ItemUnitCountSectionBinding, UnitCountViewHelper>(inflater, parent, R.layout.item_unit_count_section, UnitCountViewHelper()), ActivityResult {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.handleActivityResult(requestCode, resultCode, data)
        }
    }
}
