/*
 * A parcelable coupon record that Gson fills from the JSON keys named in each SerializedName, with
 * every field nullable and defaulting to null, so missing keys stay null. The raw member-condition
 * integer is private and is read only through memberCondition, which decodes it with parse on each
 * access.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, including the private raw condition, so
 * memberCondition still decodes after parceling.
 */
@Parcelize
data class Coupon(
    @SerializedName("systemId")
    val systemId: Int? = null,
    @SerializedName("serviceId")
    val serviceId: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("memberCond")
    private val _memberCondition: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("pcUrl")
    val pcUrl: String? = null,
    @SerializedName("mbUrl")
    val mobileUrl: String? = null,
    @SerializedName("pageUrl")
    val pageUrl: String? = null,
    @SerializedName("img")
    val image: String? = null,
    @SerializedName("shop")
    val shop: CouponShop? = null,
    @SerializedName("item")
    val item: CouponItem? = null,
    @SerializedName("acquired")
    val acquiredTime: String? = null,
    @SerializedName("start")
    val startTime: String? = null,
    @SerializedName("end")
    val endTime: String? = null,
    @SerializedName("discount")
    val discount: CouponDiscount? = null
) : Parcelable {

    /**
     * Not stored: each read decodes again, so a raw 2 gives RegisterRequired, while null or an
     * unmatched value such as 5 gives null.
     */
    val memberCondition: MemberCondition?
        get() = MemberCondition.parse(_memberCondition)

    /**
     *   1 : 事前登録不要
     *   2 : 事前登録必要
     */
    sealed class MemberCondition(val apiValue: Int) : Parcelable {

        @Parcelize
        object RegisterNotRequired : MemberCondition(0)

        @Parcelize
        object PriorRegisterNotRequired : MemberCondition(1)

        @Parcelize
        object RegisterRequired : MemberCondition(2)

        companion object {
            /**
             * Checks value against each object's apiValue in turn, so 0, 1 and 2 map to the three
             * objects and anything else, including null, returns null.
             */
            fun parse(value: Int?): MemberCondition? {
                return when (value) {
                    RegisterNotRequired.apiValue -> RegisterNotRequired
                    PriorRegisterNotRequired.apiValue -> PriorRegisterNotRequired
                    RegisterRequired.apiValue -> RegisterRequired
                    else -> null
                }
            }
        }
    }
}
