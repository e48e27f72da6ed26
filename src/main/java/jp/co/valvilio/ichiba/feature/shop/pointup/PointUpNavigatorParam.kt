/*
 * Parcelable navigation argument for the point-up screen. Every field is optional and defaults to
 * null, so any subset of shop id, code and points can be passed.
 */
package jp.co.valvilio.ichiba.feature.shop.pointup

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopPoint
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PointUpNavigatorParam(
    val shopId: Long? = null,
    val shopCode: String? = null,
    val points: List<ShopPoint>? = null,
) : Parcelable
