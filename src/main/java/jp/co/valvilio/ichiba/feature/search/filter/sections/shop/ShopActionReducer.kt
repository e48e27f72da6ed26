/*
 * Reduces shop actions into the search state. Each branch starts from the current ShopFilter, or a
 * default one when there is none, and the result replaces state.shop.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
val shopReducer: SearchActionReducer<BaseAction> = SearchActionReducer<BaseAction>(
    ShopActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        // Any action that is not a ShopActions makes this cast throw ClassCastException.
        override fun reduce(
            action: BaseAction,
            state: SearchState
        ): SearchState = when (val actions = action as ShopActions) {
            is ShopActions.Selection -> {
                val shopFilter = state.shop ?: ShopFilter()
                val option = actions.payload
                shopFilter.copy(
                    shopIdentifier = option.shopIdentifier,
                    shopName = option.shopName
                )
            }
            is ShopActions.UpdateShopId -> {
                val shopFilter = state.shop ?: ShopFilter()
                // With no identifier yet, this copy is null, so the new shopId is dropped and
                // shopIdentifier stays null.
                val shopCopy = shopFilter.shopIdentifier?.copy(
                    shopId = actions.shopId
                )
                shopFilter.copy(shopIdentifier = shopCopy)
            }
        }.let { state.copy(shop = it) }
    }
)
