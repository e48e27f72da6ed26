/*
 * Holds a shop's details as decoded from JSON by Gson, and can be passed between Android
 * components as a Parcel. Every field is nullable and defaults to null. The methods below turn raw
 * fields into simpler results for callers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.ShopCalendarDetails
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.soy.SOYInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopData(
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("shopId") val shopId: Long? = null,
    @SerializedName("shopUrl") val shopUrl: String? = null,
    @SerializedName("shopCode") val shopCode: String? = null,
    @SerializedName("is39Shop") private val is39Shop: Boolean? = null,
    @SerializedName("signboardUrl") val signboardUrl: String? = null,
    @SerializedName("shopPoint") val shopPoint: List<ShopPoint?>? = null,
    @SerializedName("shopAnnouncement") val shopAnnouncement: ShopAnnouncement? = null,
    @SerializedName("shopReview") val shopReview: ShopReview? = null,
    @SerializedName("soyInfo") val soyInfo: SOYInfo? = null,
    @SerializedName("shopTopDisplayCalendar") val shopTopDisplayCalendar: Boolean? = null,
    @SerializedName("shopCalendarDetails") val shopCalendarDetails: ShopCalendarDetails? = null,
    @SerializedName("showAgeVerification") val showAgeVerification: Boolean? = null

) : Parcelable {
    /**
     * Returns the private is39Shop value unchanged, so a missing key still reads as null.
     */
    fun is39Shop(): Boolean? {
        return is39Shop
    }

    /**
     * A missing showAgeVerification counts as disabled, so callers get false instead of null.
     */
    fun isAgeVerificationEnabled(): Boolean {
        return showAgeVerification ?: false
    }

    /**
     * Rebuilt on each access: [a, null, b] gives [a, b], while a missing list stays null rather
     * than becoming empty.
     */
    val shopPoints: List<ShopPoint>?
        get() = shopPoint?.filterNotNull()
}
