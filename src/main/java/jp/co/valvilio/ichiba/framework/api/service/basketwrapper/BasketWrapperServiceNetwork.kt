/*
 * Adds items to the cart through the BFF. Each method reads the cart key cookie and builds an
 * action list whose first entry is the add action. When no cart key is found, a
 * CreateCartSessionKey action follows it. The list and the key are wrapped in a
 * BasketWrapperParam, turned into a request and posted to the given endpoint inside inIO. The two
 * methods differ only in the service name and the payload of the add action.
 */
package jp.co.valvilio.ichiba.framework.api.service.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperParam
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperRequest
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperService.AddBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperService.AddItem
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperService.CreateCartSessionKey
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperParamAction
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class BasketWrapperServiceNetwork(
    private val bffApi: BffApi,
    private val cookieHelper: CookieHelper
) : BasketWrapperService {

    override suspend fun addBulkItemsToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartBulkItems
    ): BasketWrapperResponse {
        return inIO {
            // A missing cookie or a cookie without a value both give null here, and that null is
            // passed to the builder unchanged.
            val cartSessionKey = cookieHelper.getCookie(CookieKey.CART_KEY)?.value
            val paramAction = mutableListOf<BasketWrapperParamAction>()
            // The add action is always placed first, ahead of any session action.
            paramAction.add(
                BasketWrapperParamAction(
                service = AddBulkItems.name,
                request = param
            ))
            // Example: with no CART_KEY cookie the actions are [AddBulkItems,
            // CreateCartSessionKey]; with the cookie present they are just [AddBulkItems].
            if (cartSessionKey == null) {
                paramAction.add(
                    BasketWrapperParamAction(service = CreateCartSessionKey.name)
                )
            }
            val basketWrapperParam = BasketWrapperParam.Builder()
                .cartSessionKey(cartSessionKey)
                .actions(paramAction)
                .build()
            val request = BasketWrapperRequest(basketWrapperParam).createRequest()
            // The bulk path posts through the same addToCart API call as the single-item path;
            // only the action list differs.
            bffApi.addToCart(
                endPoint,
                request
            )
                .executeWithLog()
                .bodyElseException()
        }
    }

    override suspend fun addToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartItem
    ): BasketWrapperResponse {
        return inIO {
            // This is the same cookie lookup as the bulk path, so null again means the cart key is
            // absent.
            val cartSessionKey = cookieHelper.getCookie(CookieKey.CART_KEY)?.value
            val paramAction = mutableListOf<BasketWrapperParamAction>()
            paramAction.add(
                BasketWrapperParamAction(
                service = AddItem.name,
                request = param
            ))
            // Example: with no CART_KEY cookie the actions are [AddItem, CreateCartSessionKey];
            // with the cookie present they are just [AddItem].
            if (cartSessionKey == null) {
                paramAction.add(
                    BasketWrapperParamAction(service = CreateCartSessionKey.name)
                )
            }
            val basketWrapperParam = BasketWrapperParam.Builder()
                .cartSessionKey(cartSessionKey)
                .actions(paramAction)
                .build()
            val request = BasketWrapperRequest(basketWrapperParam).createRequest()
            // The endpoint comes from the caller, and the body is returned or bodyElseException
            // takes over, as in the bulk path.
            bffApi.addToCart(
                endPoint,
                request
            )
                .executeWithLog()
                .bodyElseException()
        }
    }
}
