/*
 * Wraps a single SmartCoupon from the search response so it can serve as an adapter entry that is
 * Indexable and can be parcelled.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
internal data class SearchSmartCouponAdapterItem(
    val item: SmartCoupon
) : Indexable, Parcelable
