/*
 * Parcelable wrapper around a list of SmartCoupon values, passed as the single parameter to
 * SmartCouponNavigator.createIntent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelling the list requires each SmartCoupon element to be parcelable too.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SmartCouponNavigatorParam(
    val coupons: List<SmartCoupon>
) : Parcelable
