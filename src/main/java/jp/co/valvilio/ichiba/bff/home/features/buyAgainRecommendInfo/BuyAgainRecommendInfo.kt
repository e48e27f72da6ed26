/*
 * Gson-mapped buy-again recommendation payload; its error is passed on to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyAgainRecommendInfo(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("error")
        override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    override fun isEmptyData(): Boolean {
        // Returns true when data or its item list is null, or when the list has no entries; a list
        // holding only nulls still counts as non-empty.
        return data?.buyAgainItems.isNullOrEmpty()
    }
}
