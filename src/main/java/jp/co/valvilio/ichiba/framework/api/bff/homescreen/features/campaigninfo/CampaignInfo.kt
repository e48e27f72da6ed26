/*
 * Gson-mapped, parcelable model for the campaign section, pairing banner data with an optional
 * feature error handed to BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
): BaseModel(error), Parcelable {
    override fun isEmptyData(): Boolean {
        // Empty when the data or its banner list is null or the list has no elements; null banners
        // inside a non-empty list still count.
        return data?.banners.isNullOrEmpty()
    }
}
