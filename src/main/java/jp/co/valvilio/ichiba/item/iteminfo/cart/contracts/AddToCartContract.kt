package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import android.graphics.Point

import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * Binding, data and cart point are nullable, so implementations must cope with any of them being
 * missing.
 */
interface AddToCartContract : ActivityResult {
    /**
     * Initializes the Add to Cart functionality for the item detail screen.
     */
    fun initAddToCart(
        rootBinding: FragmentItemDetailMainBinding?,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        cartHelperCallback: CartHelperCallback
    )

    /**
     * Binds the provided ItemDetailStore to this instance.
     */
    fun bindItemDetailStore(itemDetailStore: ItemDetailStore)
}
