/*
 * Holds the shipping block of an item-screen response, filled by Gson from the serialized names
 * and passed between components as a Parcelable. Its helpers search the nested shipping-detail
 * results and derive flags for overseas shipping, emptiness, fallback pricing and single-item
 * shipping. All values come from the constructor, so each derived property is recomputed on every
 * read and no call order is needed.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.deliveryInfo.Delivery
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.postagesegment.PostageSegment
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ShippingInfoData(
    @SerializedName("overseasShippingSetting")
    val overseasShippingSetting: Int? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("postageIncluded")
    val postageIncluded: Boolean? = null,
    @SerializedName("shopAreaSoryoPatternId")
    val shopAreaSoryoPatternId: Int? = null,
    @SerializedName("shippingMethodGroup")
    val shippingMethodGroup: String? = null,
    @SerializedName("postageSegment")
    val postageSegment: PostageSegment? = null,
    @SerializedName("overseasDeliveryId")
    val overseasDeliveryId: Int? = null,
    @SerializedName("singleItemShipping")
    val singleItemShipping: Int? = null,
    @SerializedName("shippingDetails")
    val shippingDetails: ShippingDetailsInfoData? = null,
    @SerializedName("deliveryInfo")
    val deliveries: List<Delivery?>? = null,
    @SerializedName("isRslSku")
    val isRslSku: Boolean? = false,
    @SerializedName("deliveryCaption")
    val deliveryCaption: String? = null,
    @SerializedName("deliveryCaptionBoldText")
    val deliveryCaptionBoldText: String? = null,
    @SerializedName("isDCP")
    val isDCP: Boolean? = null
) : Parcelable {

    /**
     * Returns the first result whose tags include the Cheapest value; null results or tags fail
     * the `== true` check, and null is returned when nothing matches.
     */
    fun getCheapestDeliveryOption(): ShippingDetailsResult? {
        return shippingDetails?.results?.find { result -> result?.tags?.contains(ShippingMethodTag.Cheapest.value) == true }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getGeneralWarningText() = shippingDetails?.generalWarningText

    /**
     * Drops null entries; the list itself is null only when details or results are absent.
     */
    fun getPackageResults(): List<ShippingDetailsResult>? =
        shippingDetails?.results?.filterNotNull()

    /**
     * A null flag counts as excluded, the same as false.
     */
    fun getPostage(): Postage = if (postageIncluded == true) Postage.Included else Postage.Excluded

    /**
     * Plain equality means null arguments match results whose method or carrier is also null; the
     * first match wins.
     */
    fun getShippingResultBasedOnCarrierAndMethod(
        shippingMethod: String?,
        shippingCarrier: String?
    ) = shippingDetails?.results?.find { result ->
        result?.shippingMethod == shippingMethod && result?.shippingCarrier == shippingCarrier
    }

    /**
     * Needs setting 2, a non-null non-zero overseasDeliveryId, and a delivery with methodId 6 or 7
     * or a package result with method "6" or "7". Example: setting 2, id 5, one result with method
     * "7" gives true; id 0 gives false.
     */
    val isInternationalShippingSupported: Boolean
        get() {
            val hasDeliveries: Boolean =
                deliveries?.filterNotNull()
                    ?.any { it.methodId == 6 || it.methodId == 7 } ?: false
            val hasShippingDetails: Boolean =
                getPackageResults()
                    ?.any { it.shippingMethod == "6" || it.shippingMethod == "7" } ?: false
            val hasOverseasDeliveryId = overseasDeliveryId != null && overseasDeliveryId != 0
            val bothDeliveriesUndefined = !hasDeliveries && !hasShippingDetails

            return overseasShippingSetting == 2 && !bothDeliveriesUndefined && hasOverseasDeliveryId
        }

    /**
     * isRslSku, deliveryCaptionBoldText and isDCP are not checked, so an object with only those
     * set counts as empty.
     */
    val isNotEmpty: Boolean
        get() = !(overseasShippingSetting == null && fee == null && postageIncluded == null &&
            shopAreaSoryoPatternId == null && shippingMethodGroup == null &&
            postageSegment == null && overseasDeliveryId == null && singleItemShipping == null &&
            shippingDetails == null && deliveries == null && deliveryCaption == null)

    /**
     * Looks only at the cheapest option's tags; false when there is none.
     */
    val isRmsFallback: Boolean
        get() = getCheapestDeliveryOption()?.tags?.any { tag ->
            tag == ShippingMethodTag.DeliveryDateFallback.value ||
                tag == ShippingMethodTag.RmsV1Calculation.value
        } ?: false

    /**
     * A missing value counts as single-item; only an explicit 0 gives false.
     */
    val isSingleItemShipping: Boolean
        get() = singleItemShipping == null || singleItemShipping != 0
}
