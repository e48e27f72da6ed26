/*
 * Gson-mapped, parcelable model for the buy-again section: the parsed data plus an optional
 * feature error, which is passed to BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyAgainRecommendInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    override fun isEmptyData(): Boolean {
        // Empty when the data, its item list or the list's elements are absent; a list holding
        // only null entries still counts as non-empty.
        return data?.buyAgainItems.isNullOrEmpty()
    }
}
