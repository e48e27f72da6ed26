/*
 * Holds an optional code and name pair, read by Gson and passed between Android components as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureInfo(

    @SerializedName("code")
    val code : Int? = null,
    @SerializedName("name")
    val name : String? = null

)  : Parcelable {
    /**
     * The name comes first, so name "A" and code 5 give "A - 5", and a missing field prints as
     * "null".
     */
    override fun toString(): String {
        return "$name - $code"
    }
}
