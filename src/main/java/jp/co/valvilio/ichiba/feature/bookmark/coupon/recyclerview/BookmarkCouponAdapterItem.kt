/*
 * Wraps one bookmarked coupon as an Indexable, Parcelable adapter item. The Parcelize plugin
 * generates its parceling code, which needs CouponsItem to be parcelable too.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon.recyclerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkCouponAdapterItem(val coupon: CouponsItem) : Indexable, Parcelable
