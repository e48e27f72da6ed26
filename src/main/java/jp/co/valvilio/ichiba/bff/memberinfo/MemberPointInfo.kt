/*
 * Wraps a Gson-mapped member point response, holding either the data payload or a BFFFeatureError,
 * and is Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPointInfo(
    @SerializedName("data")
    val data: MemberPointInfoData? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Also counts a missing data payload as an error, so a response with neither key still reports
     * an error.
     */
    override fun isError(): Boolean {
        return super.isError() || data == null
    }
}
