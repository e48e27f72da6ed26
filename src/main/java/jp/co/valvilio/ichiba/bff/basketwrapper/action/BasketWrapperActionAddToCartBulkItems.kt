/*
 * Request payload that adds one shop item to the cart in one action, together with its optional
 * and required companion items.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists and their entries may be null.
 */
@Parcelize
data class BasketWrapperActionAddToCartBulkItems(
    @SerializedName("shopId") val shopId: String?,
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("optionalItems") val optionalItems: List<BasketWrapperAddToCartItem?>?,
    @SerializedName("requiredItems") val requiredItems: List<BasketWrapperAddToCartItem?>?
) : BasketWrapperRequestRequest
