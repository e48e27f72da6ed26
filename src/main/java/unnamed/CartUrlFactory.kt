package unnamed

import android.net.Uri
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceL2id
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid

/**
 * The cart URL that the item page opens without adding anything (ItemCartController): the
 * item's cart domain with the cart path, the page's scid (and, for the bundle patterns 1-4, the
 * bundle checkout name as l2-id), the shop's id and the item's id.
 */
internal object CartUrlFactory {

    /**
     * Null when the item has no cart domain. btoIndex is zero-based, the bundle names are
     * one-based: pattern 2 with btoIndex 0 gives "APP_BTO_checkout_open_Bundle_1".
     */
    fun buildCartUrl(state: ItemState, openCartPattern: Int, btoIndex: Int): String? {
        val cartDomain = state.itemResponse.cartInfo?.cartDomain ?: return null
        val builder = Uri.parse(cartDomain + "rms/mall/bss/cartall/").buildUpon()
            .appendOrReplaceScid(ItemFragmentViewModel.screenName())
        val btoEventName = btoCheckoutEventName(openCartPattern, btoIndex + 1)
        if (btoEventName.isNotEmpty()) builder.appendOrReplaceL2id(btoEventName)
        state.shop.shopId?.let { builder.appendOrReplaceQueryParameter("shop_bid", it.toString()) }
        state.itemResponse.itemId?.let { builder.appendOrReplaceQueryParameter("added_item", it.toString()) }
        return builder.build().toString()
    }

    private fun btoCheckoutEventName(pattern: Int, index: Int): String = when (pattern) {
        1 -> "APP_BTO_checkout_close_Bundle_$index"
        2 -> "APP_BTO_checkout_open_Bundle_$index"
        3 -> "APP_BTO_SKU_checkout_Bundle_$index"
        4 -> "APP_BTO_checkout_error_cart"
        else -> ""
    }
}
