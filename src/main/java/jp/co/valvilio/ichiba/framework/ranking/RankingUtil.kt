/*
 * Saves the selected ranking genre tree for a user by handing it to a new RankingPreferences on
 * each call; userId may be null.
 */
package jp.co.valvilio.ichiba.framework.ranking

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
object RankingUtil {
    fun updateSelectedGenre(
        context: Context,
        userId: String?,
        genreTree: MutableList<GenreSearchItem>
    ) {
        RankingPreferences(context).setSelectedGenreTree(userId, genreTree)
    }
}
