/*
 * Carries the selected coupon info payload: a code, two counts and coupons split into featured and
 * unfeatured lists. Every field is nullable, so missing JSON keys leave null, and the class is
 * Parcelable so it can travel inside SelectedCouponInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, a no-argument construction yields an all-null instance.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("countLimited")
        val countLimited: Int? = null,
        @SerializedName("featuredCoupons")
        val featuredCoupons: List<Coupon>? = null,
        @SerializedName("unfeaturedCoupons")
        val unfeaturedCoupons: List<Coupon>? = null
) : Parcelable
