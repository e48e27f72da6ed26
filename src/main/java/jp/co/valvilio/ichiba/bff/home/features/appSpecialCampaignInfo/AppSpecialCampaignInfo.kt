/*
 * Gson fills this parcelable model from the "data" and "error" keys, and the error is also passed
 * up to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel

import kotlinx.parcelize.Parcelize

/**
 * Top 特別キャンペーン
 * */
@Parcelize
data class AppSpecialCampaignInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : Parcelable, BaseModel(error) {
    /**
     * Counts as empty when data is null or when either the banner or the item is missing, so both
     * must be present.
     */
    override fun isEmptyData(): Boolean =
        data?.banner == null || data?.item == null
}
