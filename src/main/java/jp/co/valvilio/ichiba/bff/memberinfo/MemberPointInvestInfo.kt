/*
 * Wraps a Gson-mapped point invest response, holding either the invest data or a BFFFeatureError,
 * and is Parcelable for passing between components.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPointInvestInfo(
    @SerializedName("data")
    val data: MemberPointInvestInfoData? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Callers can rely on non-null data only when this returns false, since an absent payload is
     * treated as an error.
     */
    override fun isError(): Boolean {
        return super.isError() || data == null
    }
}
