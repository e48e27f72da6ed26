package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult

/**
 * getBasicRatClickTrackParam defaults bulkItemType to null. Overrides cannot declare their own
 * default, so callers omitting it always pass null. getTrackingTarget must return a non-null
 * string even when target is null. updateAddToCartParam returns the clickable status after the
 * update. These calls are the only way the bound cart views reach launching, tracking and cart
 * state.
 */
interface CartHelperCallback :
    ActivityResult {
    /**
     * Method to start launch purchase overlay activity result for addToCart
     *
     * @param transitionParam determines track params
     * @param cartSourceType mentions the type of cart source has triggered
     * */
    fun launchCartTransition(
        transitionParam: TransitionTrackerParam?,
        cartSourceType: CartSourceType
    )

    /**
     * Method to send RAT transition tracking
     *
     * @param transitionParam is the param for transition tracking
     * */
    fun sendTransitionTracker(transitionParam: TransitionTrackerParam?)

    /**
     * Method to update add to cart params and check clickable status for the same
     *
     * @param newParam is the param to update addToCart
     * */
    fun updateAddToCartParam(newParam: BasketWrapperActionAddToCartItem?): Boolean

    /**
     * Method to set if addToCart should be clickable or not
     *
     * @param clickable the added to cart clickable or not
     * */
    fun setAddToCartClickable(clickable: Boolean)

    /**
     * Method to add to cart
     *
     * @param addToCartItem is the param to add to cart
     * */
    fun addToCart(addToCartItem: BasketWrapperActionAddToCartItem?)

    /**
     * Method to set add to cart disabled
     *
     * @param isDisabled determines if add to cart is disabled
     * */
    fun setCartDisabled(isDisabled: Boolean)

    /**
     * Flag to update that add to cart is initiated and not know if item is added
     *
     * @param isAdded determines if item is added to cart
     * */
    fun setItemAdded(isAdded: Boolean)

    /**
     * Flag to ensure to update cart state when and when not to reset
     *
     * @param shouldReset determines if cart state should be reset or not
     * */
    fun resetCartState(shouldReset: Boolean)

    /**
     * Determines whether the cart is currently visible.
     *
     * @return `true` if the cart is visible, otherwise `false`.
     */
    fun isCartVisible(): Boolean

    /**
     * Generates the tracking target for a click action.
     *
     * @param action The action type of the click tracker.
     * @param target The target to be tracked.
     * @return The tracking target based on the [action] and [target].
     */
    fun getTrackingTarget(
        action: ClickTrackerParam.RatClickTrackerActionType,
        target: String?
    ): String

    /**
     * Generate Basic Rat Tracking param for click tracker
     * */
    fun getBasicRatClickTrackParam(
        data: ItemDetailInfoHolder?,
        targetPos: Int,
        bulkItemType: BulkItemType? = null
    ): ItemClickTrackerParam
}
