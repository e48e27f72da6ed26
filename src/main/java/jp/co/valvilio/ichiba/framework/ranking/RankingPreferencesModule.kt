/*
 * Builds RankingPreferences from a Context and wraps it, with a GenreRepository, in a
 * RankingPreferencesHelper. Each call creates a new instance.
 */
package jp.co.valvilio.ichiba.framework.ranking

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository

internal object RankingPreferencesModule {
    fun provideRankingPreferences(
        context: Context,
    ) = RankingPreferences(context)

    fun provideRankingPreferencesHelper(
        rankingPreferences: RankingPreferences,
        genreRepository: GenreRepository,
    ) = RankingPreferencesHelper(rankingPreferences, genreRepository)
}
