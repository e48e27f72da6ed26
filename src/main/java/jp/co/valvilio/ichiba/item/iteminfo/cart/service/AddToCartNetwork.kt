/*
 * Builds cart-add requests for the basket wrapper endpoint and sends them through BffApi. Each
 * method reads the cart key cookie and builds an action list with the add action first. It appends
 * a session-creation action only when there is no cart key. It also gathers two cookies and drops
 * any that are missing, then wraps everything in a BasketWrapperRequest whose createRequest output
 * goes to bffApi.addToCart. The two methods differ only in the service name and the parameter
 * type, so a change to one usually belongs in both.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.service

import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import io.reactivex.Single
import jp.co.valvilio.android.common.tracking.Tracker
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.basketwrapper.BasketWrapperParam
import jp.co.valvilio.ichiba.bff.basketwrapper.BasketWrapperRequest
import jp.co.valvilio.ichiba.bff.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperParamAction
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey

class AddToCartNetwork constructor(
    private val bffApi: BffApi,
    private val cookieHelper: CookieHelper,
) : AddToCartService {

    fun addBulkItemsToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartBulkItems?,
    ): Single<BasketWrapperResponse> {

        // The key is null when the cookie is missing or its value is null. A null key decides
        // below whether a session-creation action is appended, and the same nullable key is still
        // passed as the cart session key.
        val cartKey = cookieHelper.findCookie(CookieKey.CART_KEY)?.value

        val actionList =
            mutableListOf<BasketWrapperParamAction>()

        actionList.add(
            BasketWrapperParamAction(
                service = BasketWrapperService.AddBulkItems.name,
                request = param
            )
        )

        // Without a cart key, ask the server to create a cart session as well
        if (cartKey == null) {
            actionList.add(
                BasketWrapperParamAction(
                    service = BasketWrapperService.CreateCartSessionKey.name
                )
            )
        }

        // The RP lookup falls back to the tracker's cookie, while RZ has no fallback.
        // filterNotNull removes any null entry before the param is built.
        val cookies =
            listOf(
                cookieHelper.getCookieWithFallback(
                    CookieKey.RP,
                    Tracker.getInstance().ratTracker.cookie
                ),
                cookieHelper.findCookie(CookieKey.RZ)
            )

        val bffRequest =
            BasketWrapperRequest(
                BasketWrapperParam.Builder()
                    .cartSessionKey(cartKey)
                    .actions(actionList)
                    .cookies(cookies.filterNotNull())
                    .build()
            )

        val request = bffRequest.createRequest()

        return bffApi.addToCart(request, endPoint)
    }

    /**
     * Mirrors addBulkItemsToCart but sends a single AddItem action. A null param is passed into
     * the action unchanged.
     */
    fun addToCart(endPoint: String, param: BasketWrapperActionAddToCartItem?): Single<BasketWrapperResponse> {
        val cartKey = cookieHelper.findCookie(CookieKey.CART_KEY)?.value

        val actionList =
            mutableListOf<BasketWrapperParamAction>()

        actionList.add(
            BasketWrapperParamAction(
                service = BasketWrapperService.AddItem.name,
                request = param
            )
        )

        // As in the bulk method, a request with no cart key carries two actions in this order: the
        // item addition, then a request for a new cart session.
        if (cartKey == null) {
            actionList.add(
                BasketWrapperParamAction(
                    service = BasketWrapperService.CreateCartSessionKey.name
                )
            )
        }

        val cookies =
            listOf(
                cookieHelper.getCookieWithFallback(
                    CookieKey.RP,
                    Tracker.getInstance().ratTracker.cookie
                ),
                cookieHelper.findCookie(CookieKey.RZ)
            )

        val bffRequest =
            BasketWrapperRequest(
                BasketWrapperParam.Builder()
                    .cartSessionKey(cartKey)
                    .actions(actionList)
                    .cookies(cookies.filterNotNull())
                    .build()
            )

        val request = bffRequest.createRequest()

        return bffApi.addToCart(request, endPoint)
    }
}
