/*
 * Holds a ReviewOption in a parcelable wrapper that has the same shape as ReviewNavigatorParam but
 * is a separate type.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * As with the param, the generated parceling requires option to be a type Parcelize can write.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewNavigatorResult(
    val option: ReviewOption
) : Parcelable
