/*
 * Holds the response's coupons array; the list itself and each of its entries may be null when the
 * JSON has them null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CouponInfoData(
    @SerializedName("coupons") val coupons: List<Coupons?>? = null
) : Parcelable
