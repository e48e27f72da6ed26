/*
 * Holds one coupon from the selected coupon response as a Gson-mapped, Parcelable data class.
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. The member condition is kept as its raw integer in _memberCondition, and the nested
 * MemberCondition sealed class names its three known values.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A coupon from the selected coupon response.
 *
 * @property _memberCondition Raw member condition value, see [MemberCondition]
 */
@Parcelize
data class Coupon(
    @SerializedName("systemId") val systemId: Int? = null,
    @SerializedName("serviceId") val serviceId: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("memberCond") val _memberCondition: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("pcUrl") val pcUrl: String? = null,
    @SerializedName("mbUrl") val mobileUrl: String? = null,
    @SerializedName("pageUrl") val pageUrl: String? = null,
    @SerializedName("img") val image: String? = null,
    @SerializedName("shop") val shop: CouponShop? = null,
    @SerializedName("item") val item: CouponItem? = null,
    @SerializedName("acquired") val acquiredTime: String? = null,
    @SerializedName("start") val startTime: String? = null,
    @SerializedName("end") val endTime: String? = null,
    @SerializedName("discount") val discount: CouponDiscount? = null
) : Parcelable {
    /**
     * Each object carries a fixed apiValue (0, 1 or 2) that matches a raw memberCond integer, e.g.
     * RegisterRequired is 2.
     */
    sealed class MemberCondition(val apiValue: Int) : Parcelable {
        @Parcelize
        object RegisterNotRequired : MemberCondition(0)

        @Parcelize
        object PriorRegisterNotRequired : MemberCondition(1)

        @Parcelize
        object RegisterRequired : MemberCondition(2)

        /**
         * This empty companion object gives a receiver for companion extension functions, called
         * as MemberCondition.someFunction().
         */
        companion object
    }
}
