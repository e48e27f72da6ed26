/*
 * Actions for the shop filter: choosing a shop, flagged PushMarker.Secondary, or replacing only
 * the shop id.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop


import unnamed.PushMarker
import unnamed.BaseAction

sealed class ShopActions : BaseAction(ShopActions::class.java.simpleName) {
    data class Selection(val payload: ShopOption) : ShopActions(),
        PushMarker.Secondary

    data class UpdateShopId(val shopId: Int?) : ShopActions()
}
