/*
 * Carries the shop-status payload: a display message, a raw numeric status code and a maintenance
 * URL, all nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStatusInfoData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("shopMaintenanceURL")
    val shopMaintenanceURL: String? = null,
) : Parcelable {

    /**
     * Recomputed from status on every read, so a null or unrecognised code yields
     * ShopStatus.Unknown.
     */
    val shopStatus: ShopStatus
        get() = ShopStatus.parse(status)
}
