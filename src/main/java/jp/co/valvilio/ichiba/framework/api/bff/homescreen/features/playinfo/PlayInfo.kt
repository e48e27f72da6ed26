/*
 * Pairs the parsed play-info data with an optional feature error, which is also handed to
 * BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    override fun isEmptyData(): Boolean {
        // True if data or banners is null or empty; a list holding only null entries counts as not
        // empty.
        return data?.banners.isNullOrEmpty()
    }
}
