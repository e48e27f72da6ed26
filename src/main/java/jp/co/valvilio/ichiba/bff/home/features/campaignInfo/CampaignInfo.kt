/*
 * Gson-mapped, parcelable campaign banner payload; its error is passed on to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.campaignInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfo(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    override fun isEmptyData(): Boolean {
        // Returns true only when data or the banner list is null, or the list has zero entries; a
        // list of null banners does not count as empty.
        return data?.banners.isNullOrEmpty()
    }
}
