package jp.co.valvilio.ichiba.bff.home.features.playinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * Play info feature response
 */
@Parcelize
data class PlayInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    /**
     * Checking null and empty for the banners of the data feature
     */
    override fun isEmptyData(): Boolean =
        data?.banners.isNullOrEmpty()
}
