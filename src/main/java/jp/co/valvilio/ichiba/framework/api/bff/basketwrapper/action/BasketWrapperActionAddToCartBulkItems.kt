/*
 * Describes an add-to-cart action that names a shop and an item plus lists of required and
 * optional items, all nullable, with Gson field names.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Excluded from coverage reporting, since the class holds only fields.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BasketWrapperActionAddToCartBulkItems(
    @SerializedName("shopId") val shopId: String?,
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("optionalItems") val optionalItems: List<BasketWrapperAddToCartItem?>?,
    @SerializedName("requiredItems") val requiredItems: List<BasketWrapperAddToCartItem?>?
) : BasketWrapperRequestRequest
