/*
 * Wraps a variant details reply as a nullable status string and a nullable VariantDetailsBody, and
 * is Parcelable through @Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.DeliveryCaptionInfoVariant
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Response object returned from variant details.
 */
@Parcelize
data class VariantDetailsResponse(
    @SerializedName(VariantDetailResponseStatus)
    val status: String? = null,
    @SerializedName(VariantDetailResponseBody)
    val body: VariantDetailsBody? = null
) : Parcelable {
    companion object {
        private const val VariantDetailResponseStatus = "status"
        private const val VariantDetailResponseBody = "body"
    }

    /**
     * A null body, deliveryCaptionsInfo or data makes this return null instead of throwing. The
     * list's entries may themselves be null.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getVariantList(): List<DeliveryCaptionInfoVariant?>? =
        body?.deliveryCaptionsInfo?.data?.variantList
}
