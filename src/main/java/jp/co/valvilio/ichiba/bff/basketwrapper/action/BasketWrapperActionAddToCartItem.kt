/*
 * Request payload that adds some units of one inventory entry of a shop item to the cart, along
 * with the chosen options.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only infoMap has a default, so it is the one field that can be left out when constructing.
 */
@Parcelize
data class BasketWrapperActionAddToCartItem(
    @SerializedName("shopId") val shopId: String?,
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("inventoryId") val inventoryId: String?,
    @SerializedName("units") val units: Int?,
    @SerializedName("choiceList") val choiceList: List<String>?,
    @SerializedName("infoMap") val infoMap: InfoMap? = null
) : BasketWrapperRequestRequest
