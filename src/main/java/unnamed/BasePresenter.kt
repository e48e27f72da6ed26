package unnamed

import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult

/**
 * The item page's cart presenters: each takes the purchase overlay's result for the actions it
 * started (the item cart presenter hands each result to the one that owns it).
 */
interface BasePresenter {
    fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult)
}
