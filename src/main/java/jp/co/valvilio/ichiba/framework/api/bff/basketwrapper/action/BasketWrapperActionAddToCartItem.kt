/*
 * Describes the add-to-cart payload with Gson JSON keys; through the BasketWrapperRequestRequest
 * marker it can be carried as the request of BasketWrapperParamAction.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, but only infoMap has a default, so callers must pass all other
 * arguments, even when null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BasketWrapperActionAddToCartItem(
    @SerializedName("shopId")
    val shopId: String?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("inventoryId")
    val inventoryId: Int?,
    @SerializedName("variantId")
    val variantId: String?,
    @SerializedName("units")
    val units: Int?,
    @SerializedName("choiceList")
    val choiceList: List<String>?,
    @SerializedName("infoMap")
    val infoMap: InfoMap? = null
) : BasketWrapperRequestRequest
