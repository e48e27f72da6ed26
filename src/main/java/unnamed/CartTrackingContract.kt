/*
 * Declares presenter operations around adding an item to the cart: a cart-disabled flag, an
 * added-to-cart flag with getter and setter, replacing the pending add-to-cart parameter with a
 * Boolean result, recording the add, and building click-tracking targets and parameters.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

interface CartTrackingContract : BasePresenter {
    fun setCartDisabled(isDisabled: Boolean)
    fun updateAddToCartParam(newParam: BasketWrapperActionAddToCartItem?): Boolean
    fun trackCartAdd(transitionParam: TrackingParam?, cartSourceType: CartSourceType)
    fun addToCart(addToCartItem: BasketWrapperActionAddToCartItem?)
    fun isAddedToCart(): Boolean
    fun setAddedToCart(isAdded: Boolean)
    fun getTargetElement(action: ActionType, target: String?, ref: String? = null): String
    /**
     * Only targetPos is required, because bulkItemType defaults to null and shouldTrackKaimawari
     * defaults to false.
     */
    fun getBasicRatClickTrackParam(
        targetPos: Int,
        bulkItemType: BulkItemType? = null,
        shouldTrackKaimawari: Boolean? = false
    ): TrackingParam
}
