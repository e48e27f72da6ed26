/*
 * Gson-mapped, parcelable wrapper that holds a recommended-item payload and an optional feature
 * error, which it also hands up to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendItemInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Empty when data is missing or its recommendItem is null or empty, so a payload without items
     * counts as empty.
     */
    override fun isEmptyData(): Boolean =
        this.data?.recommendItem.isNullOrEmpty()
}
