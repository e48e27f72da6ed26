/*
 * Models the app special campaign response, pairing an optional Data payload with an optional
 * error through BaseModel, read by Gson and made parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSpecialCampaignInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Empty when data, its banner or its item is null; for example, a banner with no item still
     * counts as empty, and a non-null banner lets data.item be read without a safe call.
     */
    override fun isEmptyData(): Boolean =
        data?.banner == null || data.item == null
}
