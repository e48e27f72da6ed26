/*
 * Wraps one coupon as a top-section adapter item; data-class equality follows the coupon value.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon

import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class CouponAdapterItem(
    val coupon: CouponsItem
): TopBaseAdapterItem()
