/*
 * Binds one purchase-history order row: the shop header, a nested list of delivery statuses and a
 * nested grid of purchased items. The binder keeps one delivery status adapter and one item
 * adapter for its whole life. setupRecyclerViews must run first so the row's RecyclerViews use
 * those adapters; each later bind swaps in the new order's data and new listeners. The listeners
 * forward clicks to the caller's nullable listeners, adding the order and its position.
 * getPopupMenuItems separately decides which order-menu entries apply.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import jp.co.valvilio.android.R
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.deliverystatus.DeliveryStatusWidget
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderCompensationPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderDetailPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderEditShopReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderShopInquiryPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderShopOfTheYearPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderViewMailFromShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderWriteShopReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DeliveryStatusAdapter
import unnamed.OrderItemBinding

class PurchaseHistoryOrderBinder {

    /**
     * Shared across binds, so it always reflects the order most recently passed to
     * bindDeliveryStatus; getVisibleDeliveryStatusItems reads items from it by position.
     */
    val deliveryStatusAdapter = DeliveryStatusAdapter()
    val itemAdapter = PurchaseHistoryOrderItemAdapter()

    // Collects the delivery status items whose views overlap the given container bounds
    fun getVisibleDeliveryStatusItems(
        binding: OrderItemBinding,
        containerRect: Rect
    ): List<DeliveryStatusAdapterItem> {
        val delivery = binding.deliveryStatus
        // Relies on setupRecyclerViews having installed a LinearLayoutManager; any other manager,
        // or none, makes this cast throw.
        val layoutManager = delivery.layoutManager as LinearLayoutManager
        var first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        val items = ArrayList<DeliveryStatusAdapterItem>()
        while (first <= last) {
            // Positions without a laid-out view holder yield null and are skipped, so they never
            // appear in the result.
            delivery.findViewHolderForAdapterPosition(first)?.run {
                val itemRect = Rect()
                itemView.getGlobalVisibleRect(itemRect)
                // Both rectangles must be in screen coordinates, since getGlobalVisibleRect
                // reports the clipped visible area on screen. Only full containment, one way or
                // the other, counts as a match; a rectangle that merely crosses the container edge
                // is not added.
                if (itemRect.contains(containerRect) || containerRect.contains(itemRect)) {
                    // Looks the item up by adapter position, which assumes the adapter's data has
                    // not changed since layout.
                    items.add(deliveryStatusAdapter[first])
                }
            }
            first++
        }
        return items
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: OrderItemBinding,
        order: PurchaseHistoryAdapterItem.Order,
        orderPosition: Int,
        expandedDeliveryStatus: Set<String>?,
        popupMenu: PopupMenu?,
        deliveryStatusListener: PurchaseHistoryAdapter.DeliveryStatusListener?,
        itemListener: PurchaseHistoryAdapter.OrderItemCallback?,
        cartButtonListener: PurchaseHistoryAdapter.OrderItemClickListener?,
        reviewButtonListener: PurchaseHistoryAdapter.OrderMenuListener?,
        rakkenButtonListener: PurchaseHistoryAdapter.OrderItemSelectListener?
    ) {
        // The three steps touch separate views and adapters, so their order does not matter for
        // the result.
        bindShopInfo(binding, order)
        bindDeliveryStatus(binding, order, expandedDeliveryStatus, deliveryStatusListener)
        bindItems(
            order,
            orderPosition,
            popupMenu,
            itemListener,
            cartButtonListener,
            reviewButtonListener,
            rakkenButtonListener
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun setupRecyclerViews(binding: OrderItemBinding) {
        // Meant to run once per binding before bind; calling it again replaces the layout managers
        // but reuses the same adapters.
        with (binding.deliveryStatus) {
            layoutManager = LinearLayoutManager(context)
            adapter = deliveryStatusAdapter
        }
        with (binding.itemList) {
            // The grid and the adapter get the same column count so that the adapter's span logic
            // matches the real layout.
            val columnCount = context.resources.getInteger(R.integer.purchase_history_item_column_count)
            layoutManager = GridLayoutManager(context, columnCount)
            itemAdapter.spanCount = columnCount
            adapter = itemAdapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindDeliveryStatus(
        binding: OrderItemBinding,
        order: PurchaseHistoryAdapterItem.Order,
        expandedDeliveryStatus: Set<String>?,
        deliveryStatusListener: PurchaseHistoryAdapter.DeliveryStatusListener?
    ) {
        // A new listener object is built on every bind so that refresh, button and shipping-list
        // callbacks report the order bound here, not a previously bound one.
        deliveryStatusAdapter.run {
            setItems(order.deliveryStatus)
            selectedIds = expandedDeliveryStatus
            this.deliveryStatusListener = object : DeliveryStatusWidget.DeliveryStatusWidgetListener {
                // Expanding maps to onDeliveryStatusClick and collapsing maps to
                // onDeliveryStatusItemClick. Neither call passes the order.
                override fun onDetailExpanded(deliveryStatus: DeliveryStatusAdapterItem) {
                    deliveryStatusListener?.onDeliveryStatusClick(deliveryStatus)
                }

                override fun onDetailCollapsed(deliveryStatus: DeliveryStatusAdapterItem) {
                    deliveryStatusListener?.onDeliveryStatusItemClick(deliveryStatus)
                }

                override fun onDetailRefreshed(deliveryStatus: DeliveryStatusAdapterItem) {
                    deliveryStatusListener?.onDeliveryStatusRefresh(order, deliveryStatus)
                }

                override fun onButtonClicked(deliveryStatus: DeliveryStatusAdapterItem, button: DeliveryStatusButtonAdapterItem) {
                    deliveryStatusListener?.onButtonClick(order, deliveryStatus, button)
                }

                override fun onOmatomeClicked(shippingList: DeliveryStatusShippingList?) {
                    // A null shipping list is dropped, so the caller never receives a null.
                    shippingList?.let { deliveryStatusListener?.onShippingListClick(order, it) }
                }
            }
        }
        // Hides the whole delivery section when the order has no delivery statuses, and shows it
        // otherwise.
        binding.deliveryStatusContainer.visibleElseGone(deliveryStatusAdapter.isNotEmpty())
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItems(
        order: PurchaseHistoryAdapterItem.Order,
        orderPosition: Int,
        popupMenu: PopupMenu?,
        itemListener: PurchaseHistoryAdapter.OrderItemCallback?,
        cartButtonListener: PurchaseHistoryAdapter.OrderItemClickListener?,
        reviewButtonListener: PurchaseHistoryAdapter.OrderMenuListener?,
        rakkenButtonListener: PurchaseHistoryAdapter.OrderItemSelectListener?
    ) {
        itemAdapter.run {
            // The order data is set together with the item list, so adapter rows can read
            // order-level fields.
            this.order = order.data
            setItems(order.items)
            this.popupMenu = popupMenu
            // Each wrapper receives only the item and its position within the grid; it adds the
            // enclosing order and orderPosition before calling the caller's listener, or does
            // nothing if that listener is null.
            rakkenListener = object : PurchaseHistoryOrderItemAdapter.RakkenListener {
                override fun onRakkenClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int) {
                    rakkenButtonListener?.onItemSelected(order, item, orderPosition, itemPosition)
                }
            }
            cartListener = object : PurchaseHistoryOrderItemAdapter.CartListener {
                override fun onCartClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int) {
                    cartButtonListener?.onItemClick(order, item, orderPosition, itemPosition)
                }
            }
            reviewListener = object : PurchaseHistoryOrderItemAdapter.ReviewListener {
                override fun onReviewClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int) {
                    reviewButtonListener?.onMenuClick(order, item, orderPosition, itemPosition)
                }
            }
            orderItemClickListener = object : PurchaseHistoryOrderItemAdapter.ItemClickListener {
                override fun onItemClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int) {
                    itemListener?.onItemChanged(order, item, orderPosition, itemPosition)
                }
            }
        }
    }

    /**
     * Builds the list from fixed rules. Detail always comes first and ViewMailFromShop always
     * comes last, with exactly one review entry in between, so the list holds 4 to 7 entries.
     * Example: soyInfo null, compensation hidden, contact shown, isEditReview null gives Detail,
     * ShopInquiry, WriteShopReview, ViewMailFromShop.
     */
    fun getPopupMenuItems(data: PurchaseHistoryAdapterItem.Order): List<Class<out PopupMenuItem>> {
        val order = data.data
        val menuItemClasses = ArrayList<Class<out PopupMenuItem>>()

        menuItemClasses.add(PurchaseHistoryOrderDetailPopupMenuItem::class.java)

        if (order.soyInfo != null) {
            menuItemClasses.add(PurchaseHistoryOrderShopOfTheYearPopupMenuItem::class.java)
        }

        if (order.showApplyCompensationButton()) {
            menuItemClasses.add(PurchaseHistoryOrderCompensationPopupMenuItem::class.java)
        }

        if (order.showContactShopButton()) {
            menuItemClasses.add(PurchaseHistoryOrderShopInquiryPopupMenuItem::class.java)
        }

        // Only an explicit true chooses the edit entry; both false and null choose the write
        // entry.
        if (order.isEditReview == true)
            menuItemClasses.add(PurchaseHistoryOrderEditShopReviewPopupMenuItem::class.java) else menuItemClasses.add(
            PurchaseHistoryOrderWriteShopReviewPopupMenuItem::class.java
        )

        menuItemClasses.add(PurchaseHistoryOrderViewMailFromShopPopupMenuItem::class.java)

        return menuItemClasses
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindShopInfo(binding: OrderItemBinding, order: PurchaseHistoryAdapterItem.Order) {
        val purchaseHistoryOrder = order.data
        val context: Context = binding.root.context
        // A null shop code yields a null URL, which is passed to setImageUrl unchanged.
        binding.shopImage.setImageUrl(getShopImageUrl(context, purchaseHistoryOrder.shopCode))
        binding.shopName.text = purchaseHistoryOrder.shopName

        // The icon is refreshed only when shown; when hidden it is just set to GONE.
        if (purchaseHistoryOrder.show39ShopLabel()) {
            binding.shopIcon39.visibility = View.VISIBLE
            binding.shopIcon39.update()
        } else {
            binding.shopIcon39.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun getShopImageUrl(context: Context, shopCode: String?): String? {
        if (shopCode == null) {
            return null
        }
        try {
            val size = context.resources
                .getDimensionPixelSize(R.dimen.purchase_history_shop_image_size)
            // The pattern has a string slot for the shop code and two integer slots; the single
            // pixel size is handed to ShopImageUtil to fill them.
            return ShopImageUtil.createShopImageUrl(
                "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                shopCode, size
            )
        } catch (e: Exception) {
            Logger.e(e)
        }
        return null
    }
}
