/*
 * Reducer that, on a ResponseReceived action, replaces the bundle state with the bundle info and
 * bundle recommendation data read from the response body.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.BundleState

val bundleFeature: ItemStoreActionReducer<ItemScreenAction> = ItemStoreActionReducer(
    ItemScreenAction::class.java.simpleName,
    { state, action ->
        when (action) {
            is ItemScreenAction.ResponseReceived -> {
                val payLoad = action.payload
                // A null at any step of the payload chain gives null here, so BundleState can hold
                // nulls instead of the reducer failing.
                val bundleRecommendInfo = payLoad?.body?.bundleRecommend?.data
                val bundleInfo = payLoad?.body?.bundleInfo?.data
                state.copy(
                    bundle = BundleState(
                        bundleInfo = bundleInfo,
                        bundleRecommend = bundleRecommendInfo
                    )
                )
            }
        }
    })
