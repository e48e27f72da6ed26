/*
 * Holds a Gson-parsed shop-info response: an optional ShopInfoData payload plus an optional
 * BFFFeatureError, Parcelable so it can be passed in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data")
    val data: ShopInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * Fails on a reported error or on an absent payload, so an object with neither field set
     * counts as an error.
     */
    fun hasError(): Boolean {
        return error != null || data == null
    }
}
