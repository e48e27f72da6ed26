/*
 * Gson-mapped, parcelable wrapper that pairs a selected-coupon Data payload with an optional
 * feature error, which it also hands up to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.selectedCouponInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCouponInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Only a missing payload counts as empty. A Data whose fields and coupon lists are all null or
     * empty does not count as empty.
     */
    override fun isEmptyData(): Boolean =
        this.data == null
}
