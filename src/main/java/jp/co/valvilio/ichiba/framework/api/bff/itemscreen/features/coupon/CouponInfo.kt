/*
 * Carries one coupon feature result as Gson-mapped data plus an optional error, and can be passed
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponInfo(
    @SerializedName("data") var data: CouponInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * True whenever error is set, even if data is also filled in.
     */
    fun hasError() = error != null
}
