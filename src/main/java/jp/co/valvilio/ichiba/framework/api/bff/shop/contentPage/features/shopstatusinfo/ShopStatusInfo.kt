/*
 * Holds a Gson-parsed shop-status response: an optional ShopStatusInfoData payload plus an
 * optional BFFFeatureError, Parcelable for bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStatusInfo(
    @SerializedName("data")
    val data: ShopStatusInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * Checks only the error field, so a response whose data is null still counts as a success
     * here.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
