/*
 * Binds one order card of the purchase-history list and derives its menus. bindOrder casts the
 * adapter item to Order and sets the shop logo, name and label. It then hands copies of the
 * delivery statuses and items to the two child adapters, which the caller owns and passes in.
 * notifyVisibleDeliveryStatuses reads the delivery list's attached child views, so it finds only
 * statuses that currently have laid-out holders, and reports those overlapping a given container
 * rectangle. createOrderMenuItems and getShopLogoUrl read only the order model and resources.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryOrderBinding
import jp.co.valvilio.ichiba.bff.purchasehistory.getShopCode
import jp.co.valvilio.ichiba.bff.purchasehistory.show39ShopLabel
import jp.co.valvilio.ichiba.bff.purchasehistory.showApplyCompensationButton
import jp.co.valvilio.ichiba.bff.purchasehistory.showContactShopButton
import jp.co.valvilio.ichiba.common.utils.image.ShopImageUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemEditShopReview
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemOrderCompensation
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemOrderDetail
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemShopInquiry
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemShopOfTheYear
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemViewMailFromShop
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.MenuItemWriteShopReview
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class PurchaseHistoryOrderViewHelper {

    fun bindOrder(
        binding: ItemPurchaseHistoryOrderBinding,
        data: PurchaseHistoryAdapterItem,
        deliveryStatusAdapter: PurchaseHistoryDeliveryStatusAdapter,
        itemAdapter: PurchaseHistoryItemAdapter
    ) {
        val context = binding.root.context
        // Any item that is not an Order throws ClassCastException here. The smart cast lets later
        // lines read data.items and data.deliveryStatus.
        data as PurchaseHistoryAdapterItem.Order
        val order = data.data

        // A null shop code gives a null URL from getShopLogoUrl.
        binding.shopImage.setImageUrl(getShopLogoUrl(context, order.getShopCode()))
        binding.shopName.text = order.shopName

        // applyConfig runs only when the label is made visible. GONE removes the label's space
        // entirely.
        if (order.show39ShopLabel()) {
            binding.thankYouShopLabel.setVisibility(View.VISIBLE)
            binding.thankYouShopLabel.applyConfig()
        } else {
            binding.thankYouShopLabel.setVisibility(View.GONE)
        }

        // The copy into a new ArrayList keeps the adapter's list separate from the model's. The
        // container is hidden when the adapter ends up empty.
        deliveryStatusAdapter.setItems(ArrayList(data.deliveryStatus))
        binding.deliveryStatusContainer.setVisibleOrGone(!deliveryStatusAdapter.isEmpty())

        // orders is assigned before the items, so the adapter already holds this card's order
        // whenever its item list changes.
        itemAdapter.orders = order
        itemAdapter.setItems(ArrayList(data.items))
    }

    fun notifyVisibleDeliveryStatuses(
        binding: ItemPurchaseHistoryOrderBinding,
        deliveryStatusAdapter: PurchaseHistoryDeliveryStatusAdapter,
        deliveryStatusListener: PurchaseHistoryDeliveryStatusAdapter.DeliveryStatusListener,
        containerRect: Rect
    ) {
        // Assumes a LinearLayoutManager. Positions in the visible range that have no attached
        // holder are skipped below.
        val layoutManager = binding.deliveryStatusRecyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Collect statuses whose on-screen bounds contain, or lie within, the container bounds
        val visibleItems = mutableListOf<PurchaseHistoryDeliveryStatusAdapterItem>()
        for (position in firstVisible..lastVisible) {
            val holder = binding.deliveryStatusRecyclerView.findViewHolderForAdapterPosition(position)
                ?: continue
            // getGlobalVisibleRect fills screen-global bounds, so containerRect must use the same
            // coordinates for the contains checks to mean anything.
            val statusRect = Rect()
            holder.itemView.getGlobalVisibleRect(statusRect)

            // With a container at (0,0,300,200), a status at (0,0,100,50) lies inside it and is
            // kept. A status at (250,0,350,50) is only partly inside: neither rectangle contains
            // the other, so it is skipped.
            if (!statusRect.contains(containerRect) && !containerRect.contains(statusRect)) {
                continue
            }

            visibleItems.add(deliveryStatusAdapter.getItem(position))
        }

        // Called even with an empty list, so the listener is also told when no status qualifies.
        deliveryStatusListener.onItemsChanged(visibleItems)
    }

    /**
     * Order detail always comes first and view-mail always last. Between them, shop-of-the-year
     * requires a non-blank soyVoteUrl, then compensation and inquiry follow their predicates.
     * Exactly one review entry is chosen, and a null isEditReview gives the write entry. For
     * example, a blank URL with both predicates false yields three entries.
     */
    fun createOrderMenuItems(data: PurchaseHistoryAdapterItem.Order): List<MenuItem> {
        val order = data.data

        val menuItems = mutableListOf<MenuItem>(MenuItemOrderDetail)
        if (!order.soyVoteUrl.isNullOrBlank()) {
            menuItems.add(MenuItemShopOfTheYear)
        }
        if (order.showApplyCompensationButton()) {
            menuItems.add(MenuItemOrderCompensation)
        }
        if (order.showContactShopButton()) {
            menuItems.add(MenuItemShopInquiry)
        }
        if (order.isEditReview == true) {
            menuItems.add(MenuItemEditShopReview)
        } else {
            menuItems.add(MenuItemWriteShopReview)
        }
        menuItems.add(MenuItemViewMailFromShop)

        return menuItems
    }

    /**
     * Returns null for a null shop code, or when the dimension lookup or URL building throws, in
     * which case the exception is logged. The template takes the shop code and two integer
     * placeholders, but only a single pixel size is supplied.
     */
    @VisibleForTesting
    fun getShopLogoUrl(
        context: Context,
        shopCode: String?
    ): String? {
        shopCode ?: return null
        return try {
            val size = context.resources.getDimensionPixelSize(R.dimen.purchase_history_shop_image_size)
            ShopImageUtils.buildShopImageUrl(
                "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                shopCode,
                size
            )
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }
}
