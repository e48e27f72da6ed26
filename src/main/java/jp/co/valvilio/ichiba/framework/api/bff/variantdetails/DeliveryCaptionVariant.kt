package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One variant whose delivery caption is asked for: the BFF request sends the list under "variants",
 * each entry with the variant's delivery and shipping values under these names.
 */
@Parcelize
data class DeliveryCaptionVariant(
    val oltNormalDeliveryDateId: Int? = null,
    val oltBackOrderDeliveryDateId: Int? = null,
    val dltSenderZipCodeId: Int? = null,
    val quantity: Int? = null,
    val skuId: String? = null,
    val normalDeliveryDateId: Int? = null,
    val backOrderDeliveryDateId: Int? = null,
    val shopId: Int,
    val itemId: Int,
    val taxIncludedStandardPrice: Double? = null,
    val isEligible: Boolean,
    val isPostageIncluded: Boolean? = null,
    val shippingSegmentFeeSegmentLocal: Int? = null,
    val shippingSegmentFeeSegmentOversea: Int? = null,
    val shippingMethodGroup: String? = null,
    val shopAreaSoryoPatternId: Int? = null,
    val fee: String? = null
) : Parcelable
