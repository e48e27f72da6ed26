/*
 * Wraps a ReviewOption in a parcelable value so it can be put into the Intent that
 * ReviewNavigator.createIntent builds.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so option must be a type that Parcelize can write.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewNavigatorParam(
    val option: ReviewOption
) : Parcelable
