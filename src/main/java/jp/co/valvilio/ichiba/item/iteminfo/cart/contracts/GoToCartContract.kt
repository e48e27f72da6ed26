package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import android.content.Context

import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * In openCartOnly, count follows two defaulted parameters and has no default itself. Callers
 * skipping trackParam or btoIndex must pass count by name. Implementations inherit the defaults,
 * and -1 means no BTO index.
 */
interface GoToCartContract : ActivityResult {
    /**
     * Initializes the "Go to Cart" button to launch the cart screen.
     */
    @Suppress("LongMethod")
    fun bindGoToCartButton(
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartHelperCallback: CartHelperCallback
    )

    /**
     * Navigates to the cart screen.
     *
     * @param context The context used to launch the cart screen.
     * @param itemDetailStore The store containing the details of the item being viewed.
     */
    fun navigateToCart(context: Context, itemDetailStore: ItemDetailStore)

    /**
     * Opens the cart screen.
     *
     * @param openCartPattern The pattern used to open the cart.
     * @param trackParam The tracking parameters.
     * @param btoIndex The BTO index, `-1` if none.
     * @param count The item count.
     */
    fun openCartOnly(
        openCartPattern: Int,
        trackParam: ItemClickTrackerParam? = null,
        btoIndex: Int = -1,
        count: Int?
    )
}
