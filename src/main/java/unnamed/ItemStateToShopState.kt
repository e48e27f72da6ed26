/*
 * Maps an item state to its shop state by reading its shop property.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState

object ItemStateToShopState : (ItemState) -> ShopState { override fun invoke(itemState: ItemState): ShopState = itemState.shop }
