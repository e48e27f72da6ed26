package jp.co.valvilio.ichiba.bff.itemx.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.AsurakuInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.deliveryInfo.Delivery
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.postagesegment.PostageSegment
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.shippingfee.ShippingFee
import kotlinx.parcelize.Parcelize

/**
 * Data to represent the shipping information of an item.
 *
 * @property asurakuInfo Detailed asuraku information
 * @property overseasShippingSetting Type of overseas shipping setting
 * @property fee Detailed shipping fees
 * @property postageIncluded True if shipping fee is included
 * If false it can mean both ‘Postage not included’ and ‘No information about postage’
 * @property shopAreaSoryoPatternId Area surcharge Id
 * @property shippingMethodGroup Shipping Method Group
 * @property postageSegment Detail Information about Postage Segment
 * @property overseasDeliveryId Additional information for overseas delivery.
 * If this field has a non-zero value, the item may be supported by overseas shipping
 * @property singleItemShipping Tells whether the item has/does not have single shipping fee
 * @property shippingDetails Detailed Shipping Information of Package
 * @property deliveries Delivery information
 */
@Parcelize
data class ShippingInfoData(
    @SerializedName("asurakuInfo") val asurakuInfo: AsurakuInfo? = null,
    @SerializedName("overseasShippingSetting") val overseasShippingSetting: Int? = null,
    @SerializedName("fee") val fee: ShippingFee? = null,
    @SerializedName("postageIncluded") val postageIncluded: Boolean? = null,
    @SerializedName("shopAreaSoryoPatternId") val shopAreaSoryoPatternId: Int? = null,
    @SerializedName("shippingMethodGroup") val shippingMethodGroup: String? = null,
    @SerializedName("postageSegment") val postageSegment: PostageSegment? = null,
    @SerializedName("overseasDeliveryId") val overseasDeliveryId: Int? = null,
    @SerializedName("singleItemShipping") val singleItemShipping: Int? = null,
    @SerializedName("shippingDetails") val shippingDetails: ShippingDetailsV2InfoData? = null,
    @SerializedName("deliveryInfo") val deliveries: List<Delivery?>? = null,
) : Parcelable {
    /**
     * A null postageIncluded maps to Excluded along with false, so Excluded also covers "no
     * information".
     */
    val postage: Postage
        get() = if (postageIncluded == true) {
            Postage.Included
        } else {
            Postage.Excluded
        }

    val packageResults: List<ShippingDetailsV2InfoDataResults>?
        get() = shippingDetails?.results

    val generalWarningText: String? get() = shippingDetails?.generalWarningText

    /**
     * The first shipping result tagged as the cheapest.
     */
    val cheapestDeliveryOption: ShippingDetailsV2InfoDataResults?
        get() = shippingDetails?.results?.firstOrNull {
            // Results with null tags are skipped. The result is null when there are no results or
            // none is tagged cheapest.
            it.tags?.contains(ShippingMethodTag.Cheapest.value) == true
        }

    /**
     * function to check whether destination supports international shipping or not
     * @return Boolean
     */
    val isInternationalShippingSupported: Boolean
        get() {
            // Null entries are dropped before matching. A null or empty list yields false.
            val deliveryList = deliveries?.filterNotNull()
            val isDeliverySupported = (!deliveryList.isNullOrEmpty()) && deliveryList?.any {
                (it.methodId == 6) || (it.methodId == 7)
            } == true
            // Package results carry the method as a string, so "6" and "7" are matched here, while
            // delivery info uses the numbers 6 and 7. A match in either source is enough.
            val isPackageShippingSupported = (!packageResults.isNullOrEmpty()) && packageResults?.any {
                (it.shippingMethod == "6") || (it.shippingMethod == "7")
            } == true
            // A null id counts as 0, so a missing overseasDeliveryId turns international shipping
            // off.
            val isOverSeaDeliveryIdAvailable = (overseasDeliveryId ?: 0) != 0
            // All three must hold: setting 2, a matching method in either source, and a non-zero
            // overseas id. Any one failing gives false.
            return overseasShippingSetting == 2 &&
                (isDeliverySupported || isPackageShippingSupported) &&
                isOverSeaDeliveryIdAvailable
        }

    /**
     * If singleItemShipping is null, it is treated as single item shipping
     * If singleItemShipping is 0 means the item does not have single shipping fee
     * Any other value means the item has single shipping fee
     */
    fun isSingleItemShipping(): Boolean {
        // A missing value defaults to single-item shipping. Only an explicit 0 means no single
        // shipping fee.
        return if (singleItemShipping == null) {
            true
        } else {
            singleItemShipping != 0
        }
    }
}
