/*
 * Converts a list of Coupons into CouponsItems in the same order.
 */
@file:JvmName("CouponsKt")

package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The receiver is List<Coupons>, so the List<Coupons?> from CouponInfoData must have its nulls
 * removed first.
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun List<Coupons>.toCouponsList() = map { it.toCouponsItem() }
