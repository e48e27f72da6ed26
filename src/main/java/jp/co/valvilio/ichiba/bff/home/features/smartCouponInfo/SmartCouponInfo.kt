/*
 * Pairs coupon data with an optional feature error, which is also handed to the BaseModel
 * constructor.
 */
package jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    /**
     * Nulls are dropped before the check, so missing data, a missing list, or [null, null] all
     * count as empty.
     */
    override fun isEmptyData() = data?.items?.filterNotNull().isNullOrEmpty()
}
