/*
 * Holds a nullable system id and access key that Gson maps to JSON and Android can parcel.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class SelectedCouponAuth(
    @SerializedName("systemId")
    val systemId: Int?,
    @SerializedName("accessKey")
    val accessKey: String?
) : Parcelable
