/*
 * Gson-mapped, parcelable model of one purchase-history emergency notice, holding texts, URLs and
 * a deletable flag. The raw integer alert and banner codes stay private and are exposed only as
 * typed values, decoded again on each read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryEmergency(@SerializedName("alertType") private val _alertType: Int? = null,
                                    @SerializedName("deletable") val deletable: Boolean? = null,
                                    @SerializedName("linkText") val linkText: String? = null,
                                    @SerializedName("linkUrl") val linkUrl: String? = null,
                                    @SerializedName("mainText") val mainText: String? = null,
                                    @SerializedName("mainUrl") val mainUrl: String? = null,
                                    @SerializedName("bannerType") private val _bannerType: Int? = null) : Parcelable {
    /**
     * Recomputed from the private alertType code on every access rather than stored, so it always
     * reflects the parcelled raw value.
     */
    val commonBannerType: PurchaseHistoryCommonEmergencyType?
        get() = PurchaseHistoryCommonEmergencyType.parse(_alertType)

    /**
     * A bannerType of 1 gives Common and 2 gives REDI. A missing or any other code gives null.
     */
    val bannerType: PurchaseHistoryEmergencyBannerType?
        get() = PurchaseHistoryEmergencyBannerType.parse(_bannerType)
}
