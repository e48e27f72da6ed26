/*
 * Selects the nullable variant details loading flag from an item state.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

internal object LoadingSelector : (ItemState) -> Boolean? {
    override fun invoke(itemState: ItemState) = itemState.variantDetails.isLoading
}
