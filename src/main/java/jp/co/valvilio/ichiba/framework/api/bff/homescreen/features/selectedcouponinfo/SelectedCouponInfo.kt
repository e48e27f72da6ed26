/*
 * Wraps the selected coupon feature of the home screen response. Gson fills data and error,
 * BaseModel receives the error at construction, and isEmptyData judges emptiness from data alone.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCouponInfo(
    @SerializedName("data")
    val data: Data? = null,
    // the overriding property supplies getError/setError
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Only a null data counts as empty, so a present Data with null or empty coupon lists does
     * not, and error is never consulted.
     */
    override fun isEmptyData(): Boolean = data == null
}
