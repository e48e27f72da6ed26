/*
 * Declares the suspending item data contract: four of its five calls take an ItemScreenParam and
 * return an ItemScreenResponse, while variant details use their own param and response types.
 */
package jp.co.valvilio.ichiba.framework.api.repository.item

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse

interface ItemRepository {
    /**
     * Every method is suspend, so callers must invoke it from a coroutine or another suspend
     * function.
     */
    suspend fun getItemScreen(param: ItemScreenParam): ItemScreenResponse

    suspend fun getMinifiedItemScreenResponse(param: ItemScreenParam): ItemScreenResponse

    suspend fun getVariantDetails(param: VariantDetailParam): VariantDetailsResponse

    suspend fun getItemDataForFreeShippingUpdate(param: ItemScreenParam): ItemScreenResponse

    suspend fun getItemDataForDirectAddToCart(param: ItemScreenParam): ItemScreenResponse
}
