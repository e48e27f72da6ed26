/*
 * Declares the item-data operations as suspending functions. Four of the five take an
 * ItemScreenParam and return an ItemScreenResponse, and differ only in which request variant they
 * ask for. getVariantDetails uses its own parameter and response types.
 */
package jp.co.valvilio.ichiba.framework.api.service.item

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse

@Suppress("TooManyFunctions")
interface ItemService {
    suspend fun getItemScreen(param: ItemScreenParam): ItemScreenResponse
    suspend fun getMinifiedItemScreenResponse(param: ItemScreenParam): ItemScreenResponse
    suspend fun getVariantDetails(param: VariantDetailParam): VariantDetailsResponse
    suspend fun getItemDataForFreeShippingUpdate(param: ItemScreenParam): ItemScreenResponse
    suspend fun getItemDataForDirectAddToCart(param: ItemScreenParam): ItemScreenResponse
}
