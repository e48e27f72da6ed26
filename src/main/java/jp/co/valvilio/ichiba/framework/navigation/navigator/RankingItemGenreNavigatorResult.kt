/*
 * Parcelable result returned by RankingItemGenreNavigator.getResult.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemGenreNavigatorResult(
    val genreTree: List<GenreSearchItem>
) : Parcelable
