/*
 * Defines the reducer for the shop filter, registered under the ShopActions class name, which
 * matches the name every ShopActions action passes to Action. Reset replaces the filter with an
 * empty ShopFilter. Selection copies the option's id, code and name onto the existing filter, or
 * onto a new one when the state has none.
 */
@file:JvmName("ShopActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.shop

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducerWrapper: ReducerWrapper<ShopActions> =
    ReducerWrapper(
        ShopActions::class.java.simpleName,
        object : Reducer<Action> {
            override fun reduce(action: Action, state: FilterState): FilterState {
                // The cast throws for any action that is not a ShopActions, so this reducer must
                // only receive actions under that name.
                action as ShopActions

                // Other fields of an existing filter are kept through copy, and only the three
                // shop fields are replaced.
                val oldFilter = state.shop ?: ShopFilter()
                val newFilter = when (action) {
                    ShopActions.Reset -> ShopFilter()
                    is ShopActions.Selection -> oldFilter.copy(
                        shopId = action.payload.shopId,
                        shopCode = action.payload.shopCode,
                        shopName = action.payload.shopName
                    )
                }
                return state.copy(shop = newFilter)
            }
        }
    )
