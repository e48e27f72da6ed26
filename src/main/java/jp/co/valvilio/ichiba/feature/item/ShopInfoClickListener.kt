/*
 * Click handler that opens the coupon screen with the item's ID and the shop's ID.
 */
package jp.co.valvilio.ichiba.feature.item

import android.view.View
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState

class ShopInfoClickListener(
    private val response: MinifiedItemResponse,
    private val state: ShopState,
    private val fragment: ItemFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both IDs must be non-null; if either is missing the click is ignored, and the clicked
        // view is never used.
        response.itemId?.let { itemId ->
            state.shopId?.let { shopId ->
                fragment.openCouponScreen(
                    itemId,
                    shopId,
                )
            }
        }
    }
}
