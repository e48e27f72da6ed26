/*
 * Wraps the recommended-ad payload together with a feature error and decides emptiness from the ad
 * list alone.
 */
package jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedAdInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : Parcelable, BaseModel(error) {
    /**
     * Null data, a null adList and a zero-length list all count as empty, but a list holding only
     * null entries does not.
     */
    override fun isEmptyData(): Boolean {
        return data?.adList.isNullOrEmpty()
    }
}
