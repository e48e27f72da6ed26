/*
 * Bundles account and policy IDs, movie ID, playback times, autoplay flag and tracking data as a
 * Parcelable player argument. lastPlayedTime and isAutoPlay are var so they can change after
 * creation.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.movie.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class MovieNavigatorParam(
    val accountId: String,
    val policyId: String,
    val totalTime: Float,
    var lastPlayedTime: Int,
    val movieId: String,
    var isAutoPlay: Boolean,
    val trackingMetaDeta: MovieTrackingMetaData
) : Parcelable
