/*
 * Implements ItemService on top of BffApi. Each method turns its parameter into a request object
 * and logs that request's string form. It then executes the call with executeWithLog and unwraps
 * the response with bodyElseException. The four item-screen methods all hit BffApi.getItemScreen
 * and differ only in which ItemScreenRequest builder makes the request, while variant details go
 * through BffApi.getVariantDetails. No state is kept between calls apart from the injected bffApi.
 */
package jp.co.valvilio.ichiba.framework.api.service.item

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenRequest
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailRequest
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

@Suppress("Detekt.TooManyFunctions")
class ItemServiceNetwork constructor(
    private val bffApi: BffApi
) : ItemService {

    override suspend fun getItemScreen(param: ItemScreenParam): ItemScreenResponse = inIO {
        ItemScreenRequest(param).createRequest()
            .let {
                // The request is logged before it runs, so it shows in the log even when the call
                // or the body unwrap throws afterwards.
                Logger.releaseLogMessage(it.toString())
                bffApi.getItemScreen(it).executeWithLog()
            }
            .bodyElseException()
    }

    override suspend fun getMinifiedItemScreenResponse(param: ItemScreenParam): ItemScreenResponse =
        inIO {
            // Follows the same flow as getItemScreen and changes only the builder. A change to the
            // shared log, execute and unwrap steps has to be repeated in all five methods.
            ItemScreenRequest(param).createRequestForMinifiedResponse()
                .let {
                    Logger.releaseLogMessage(it.toString())
                    bffApi.getItemScreen(it).executeWithLog()
                }
                .bodyElseException()
        }

    override suspend fun getVariantDetails(param: VariantDetailParam): VariantDetailsResponse =
        inIO {
            VariantDetailRequest(param).createRequest()
                .let {
                    Logger.releaseLogMessage(it.toString())
                    bffApi.getVariantDetails(it).executeWithLog()
                }
                .bodyElseException()
        }

    override suspend fun getItemDataForFreeShippingUpdate(param: ItemScreenParam): ItemScreenResponse =
        inIO {
            ItemScreenRequest(param).createRequestForFreeShippingUpdate()
                .let {
                    Logger.releaseLogMessage(it.toString())
                    bffApi.getItemScreen(it).executeWithLog()
                }
                .bodyElseException()
        }

    override suspend fun getItemDataForDirectAddToCart(param: ItemScreenParam): ItemScreenResponse =
        inIO {
            // Reuses the item-screen endpoint, sending the direct add-to-cart request variant.
            ItemScreenRequest(param).createRequestForDirectAddToCart()
                .let {
                    Logger.releaseLogMessage(it.toString())
                    bffApi.getItemScreen(it).executeWithLog()
                }
                .bodyElseException()
        }
}
