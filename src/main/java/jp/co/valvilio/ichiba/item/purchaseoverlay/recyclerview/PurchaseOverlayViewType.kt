/*
 * Lists the section kinds of the purchase overlay. Each one is a parcelable singleton that carries
 * its RecyclerView view type and, for real sections, a default visibility rule based on the loaded
 * item detail response. fromValue turns a view type back into its section for the adapter's holder
 * creation. The inventory and unit count sections need valid item and shop data plus an actionable
 * cart type. The points section needs only valid item and shop data, and the top section is always
 * shown.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfo
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.isCartTypeActionable
import kotlinx.parcelize.Parcelize

/**
 * viewType values must stay distinct, since fromValue checks them in order and returns the first
 * match.
 */
sealed class PurchaseOverlayViewType(
    internal val viewType: Int
) : Parcelable, SectionVisibilityContract {

    @Parcelize
    object Empty : PurchaseOverlayViewType(-1)

    @Parcelize
    object PurchaseOverlayTopSection : PurchaseOverlayViewType(2) {
        override fun defaultVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility =
            SectionVisibility.Show
    }

    @Parcelize
    object InventorySection : PurchaseOverlayViewType(3) {
        override fun defaultVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            // Exits early when there is no holder, response or body, so the holder is non-null for
            // the cart check below.
            val body = itemDetailInfoHolder?.responseData?.body ?: return SectionVisibility.Hide
            val itemInfo = body.itemInfo
            val shopInfo = body.shopInfo
            return when {
                itemInfo == null || itemInfo.hasError() -> SectionVisibility.Hide
                shopInfo == null || shopInfo.hasError() -> SectionVisibility.Hide
                // Reached only when both item and shop info are present without errors, so the
                // cart type alone decides visibility.
                itemDetailInfoHolder.isCartTypeActionable() -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object PointsSection : PurchaseOverlayViewType(4) {
        override fun defaultVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val body = itemDetailInfoHolder?.responseData?.body
            val itemInfo: ItemInfo? = body?.itemInfo
            val shopInfo: ShopInfo? = body?.shopInfo

            // Any missing or failed item or shop info hides the points, and the cart type is not
            // checked.
            return when {
                itemInfo == null -> SectionVisibility.Hide
                itemInfo.hasError() -> SectionVisibility.Hide
                shopInfo == null -> SectionVisibility.Hide
                shopInfo.hasError() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object UnitCountSection : PurchaseOverlayViewType(5) {
        /**
         * Follows the same rule as the inventory section, so both sections appear or hide together
         * for the same data.
         */
        override fun defaultVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val body = itemDetailInfoHolder?.responseData?.body ?: return SectionVisibility.Hide
            val itemInfo = body.itemInfo
            val shopInfo = body.shopInfo
            return when {
                itemInfo == null || itemInfo.hasError() -> SectionVisibility.Hide
                shopInfo == null || shopInfo.hasError() -> SectionVisibility.Hide
                itemDetailInfoHolder.isCartTypeActionable() -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            PurchaseOverlayTopSection.viewType -> PurchaseOverlayTopSection
            InventorySection.viewType -> InventorySection
            PointsSection.viewType -> PointsSection
            UnitCountSection.viewType -> UnitCountSection
            else -> Empty
        }
    }
}
