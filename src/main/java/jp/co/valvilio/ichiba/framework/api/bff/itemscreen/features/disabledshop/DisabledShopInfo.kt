/*
 * Models the disabled-shop response as optional data plus an optional error, with accessors that
 * read through data without extra null checks.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disabledshop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisabledShopInfo(
    @SerializedName("data")
    val data: DisabledShopInfoData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable {
    /**
     * Missing data or a null flag yields false, so the shop is only reported disabled when the
     * flag is true.
     */
    fun isShopDisabled() = data?.isNativeItemDisabled ?: false
    fun getItemUrl() = data?.itemUrl
}
