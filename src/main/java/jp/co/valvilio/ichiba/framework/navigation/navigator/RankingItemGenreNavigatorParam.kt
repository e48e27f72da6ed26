/*
 * Parcelable input for RankingItemGenreNavigator.createIntent, holding an optional gender, genre
 * and selected genre id.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemGenreNavigatorParam(
    val gender: Gender?,
    val genre: GenreSearchItem?,
    val selectedGenreId: Int?
) : Parcelable
