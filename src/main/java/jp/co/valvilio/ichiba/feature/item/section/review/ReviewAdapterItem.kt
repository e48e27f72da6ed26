/*
 * Wraps a ReviewItem as a parcelable, indexable row consumed by ReviewAdapter, whose holders read
 * the review through item.
 */
package jp.co.valvilio.ichiba.feature.item.section.review

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review.ReviewItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
internal data class ReviewAdapterItem(val item: ReviewItem) : Parcelable, Indexable
