/*
 * Holds a fund's name, point value, previous ratio, price update time, error and auto-deposit
 * flag, filled by Gson from the matching JSON keys and writable to a Parcel; every field defaults
 * to null, so a missing key leaves it null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Fund(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("point")
    val point: Int? = null,

    @SerializedName("previousRatio")
    val previousRatio: Float? = null,

    @SerializedName("priceUpdateTime")
    val priceUpdateTime: String? = null,

    @SerializedName("error")
    val error: MemberPointInvestInfoDataError? = null,

    @SerializedName("autoDepositEnabled")
    val autoDepositEnabled: Boolean? = null
) : Parcelable
