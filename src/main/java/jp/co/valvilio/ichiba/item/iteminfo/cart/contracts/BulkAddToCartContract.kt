package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * addBulkItemsToCart has the same signature as in CartHelperContract, so a helper can forward it
 * unchanged. Results of launched screens arrive through the inherited ActivityResult.
 */
interface BulkAddToCartContract : ActivityResult {
    /**
     * Adds selected items to the cart based on the specified bulk item type.
     *
     * @param bulkItemType The type of bulk item to be added to the cart.
     * @param selectedItems The selected items.
     * @param itemDetailStore The store containing details about the current item.
     * @param position The position of the item in the bulk list.
     * @param isExpanded A flag indicating whether the bulk list is expanded.
     */
    fun addBulkItemsToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        itemDetailStore: ItemDetailStore,
        position: Int,
        isExpanded: Boolean
    )

    /**
     * Binds the bulk cart view to the provided binding and data holder.
     */
    fun bindBulkCartView(
        rootBinding: FragmentItemDetailMainBinding?,
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartHelperCallback: CartHelperCallback
    )
}
