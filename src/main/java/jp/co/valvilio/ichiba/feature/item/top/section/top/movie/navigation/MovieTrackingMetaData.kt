/*
 * Holds Parcelable tracking values for a movie, where shopId and itemId may be null and movieId is
 * an Int.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.movie.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class MovieTrackingMetaData(
    val movieId: Int,
    val launchFrom: Int,
    val shopId: Long?,
    val itemId: Long?
) : Parcelable
