/*
 * Holds the shop status message, numeric status and maintenance link, and maps the raw status
 * number to a ShopStatusCode.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopstatusinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ShopStatusInfoData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("shopMaintenanceURL")
    val shopMaintenanceURL: String? = null
) : Parcelable {

    /**
     * Passes status unchanged, including null, so how a missing or unknown number maps is decided
     * by fromCode.
     */
    fun getStatusType(): ShopStatusCode {
        return ShopStatusCode.fromCode(status)
    }
}
