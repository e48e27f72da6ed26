/*
 * Holds the variant details payload, with one section each for shipping, maker content, points,
 * delivery captions and installment payment. Gson fills it through the @SerializedName keys, and
 * @Parcelize lets it be passed between Android components as a Parcelable. Every section is
 * nullable and defaults to null, so callers must handle any section that is missing from the
 * reply.
 */
package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.deliveryCaptionInfo.DeliveryCaptionInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPaymentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.makercontent.MakerContentData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pointInfo.PointDetailsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Variant detail body for all the components we need.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class VariantDetailsBody(
    @SerializedName(SHIPPING_INFO)
    val shippingInfo: ShippingInfo? = null,
    @SerializedName(MAKER_CONTENT_INFO)
    val makerContent: MakerContentData? = null,
    @SerializedName(POINT_DETAIL_INFO)
    val pointsDetailsInfo: PointDetailsInfo? = null,
    @SerializedName(DELIVERY_CAPTION_INFO)
    val deliveryCaptionsInfo: DeliveryCaptionInfo? = null,
    @SerializedName(INSTALLMENT_PAYMENT_INFO)
    val installmentPaymentInfo: InstallmentPaymentInfo? = null
) : Parcelable {
    /**
     * These JSON keys are the same strings as the feature names in VariantDetailsFeature, so each
     * requested feature fills the property of the same name here. Changing a key here without
     * changing the matching feature would leave that property null.
     */
    companion object {
        private const val SHIPPING_INFO = "shippingInfo"
        private const val MAKER_CONTENT_INFO = "makerContentInfo"
        private const val POINT_DETAIL_INFO = "pointsDetailsInfo"
        private const val DELIVERY_CAPTION_INFO = "deliveryCaptionsInfo"
        private const val INSTALLMENT_PAYMENT_INFO = "installmentPaymentInfo"
    }
}
