/*
 * Gson-read, Parcelable feature pairing optional data with an error also passed to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.appIntroInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppIntroInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : Parcelable, BaseModel(error) {
    /**
     * Only a null data counts as empty; a Data with all-null fields does not.
     */
    override fun isEmptyData(): Boolean {
        return data == null
    }
}
