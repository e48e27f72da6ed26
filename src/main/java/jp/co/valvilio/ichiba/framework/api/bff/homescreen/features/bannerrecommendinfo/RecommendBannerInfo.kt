/*
 * Pairs banner data with an optional error that is also handed to BaseModel, and reports whether
 * any banners came back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RecommendBannerInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * With null data the safe call yields null, so missing data counts as empty, the same as a
     * null or zero-length list.
     */
    override fun isEmptyData() = data?.banners.isNullOrEmpty()
}
