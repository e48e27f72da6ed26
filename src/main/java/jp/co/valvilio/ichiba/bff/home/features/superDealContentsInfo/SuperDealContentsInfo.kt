/*
 * Pairs super deal content data with an optional feature error, which is also given to the
 * BaseModel constructor.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperDealContentsInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    /**
     * Unlike the coupon check, null entries are kept, so an ad list of [null] counts as non-empty.
     */
    override fun isEmptyData() = data?.adList.isNullOrEmpty()
}
