/*
 * Wraps the smart coupon payload and a per-feature error from the home screen BFF response,
 * passing that error on to BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponInfo(

        @SerializedName("data")
        val data: Data? = null,

        @SerializedName("error")
        override var error: BFFFeatureError? = null

) : BaseModel(error), Parcelable {

    /**
     * Reports non-empty even when data is null or holds no items.
     */
    override fun isEmptyData(): Boolean = false
}
