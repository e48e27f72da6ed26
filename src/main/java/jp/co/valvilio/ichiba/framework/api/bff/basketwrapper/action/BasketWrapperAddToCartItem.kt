/*
 * Holds one cart line (item, inventory, variant, units, choices) as a Parcelable, Gson-mapped
 * value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Unlike BasketWrapperActionAddToCartItem, it has no shopId or infoMap and does not implement
 * BasketWrapperRequestRequest, so it cannot be a BasketWrapperParamAction request.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BasketWrapperAddToCartItem(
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
) : Parcelable
