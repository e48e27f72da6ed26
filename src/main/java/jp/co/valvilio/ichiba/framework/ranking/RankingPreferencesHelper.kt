/*
 * Loads the user's saved ranking genre path from RankingPreferences and runs inside inIO. It
 * refreshes the display names with one genre search on the deepest saved genre, matching the
 * result's current genre and its parents to each entry by genreId. Writes go straight to the
 * preferences with no lookup.
 */
package jp.co.valvilio.ichiba.framework.ranking

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.lib.coroutine.inIO

class RankingPreferencesHelper(
    internal val rankingPreferences: RankingPreferences,
    internal val genreRepository: GenreRepository,
) {
    fun clear() = rankingPreferences.clear()

    suspend fun getSelectedGenreTree(
        context: Context,
        userId: String?,
    ): List<GenreSearchItem> {
        return inIO {
            val rootGenre = GenreSearchItemUtil.getRootGenre(context)
            val genreTree = rankingPreferences.getSelectedGenreTree(userId)
            // An empty saved tree skips the search and is returned as read.
            if (genreTree.isEmpty()) return@inIO genreTree
            // get latest genre names
            val genreSearchInfo = runCatching {
                // The search uses the last saved entry's id, falling back to the root's id and
                // then 0. Any exception becomes null, so every entry then comes back unchanged.
                val genreSearchParam = GenreSearchParam(
                    genreId = genreTree.lastOrNull()?.genreId ?: rootGenre.genreId ?: 0,
                )
                genreRepository.getGenreSearch("GenreRepository", genreSearchParam, false)
            }.getOrNull()?.body?.genreSearchInfo
            val writable = genreTree.map { selectedItem ->
                // the current genre if it matches, otherwise the matching parent
                val current =
                    genreSearchInfo?.data?.current?.takeIf { selectedItem.genreId == it.genreId }
                        ?: genreSearchInfo?.data?.parents?.firstOrNull {
                            selectedItem.genreId == it?.genreId
                        }
                when {
                    // Example: for a tree [10, 20] with the search on 20, entry 20 matches
                    // current, and entry 10 is matched only if it appears among the parents. An
                    // entry equal to the root id is replaced by the root item; others only take
                    // the new name.
                    current == null -> selectedItem
                    current.genreId == rootGenre.genreId -> rootGenre
                    else -> selectedItem.copy(genreName = current.genreName)
                }
            }
            writable.toMutableList()
        }
    }

    fun setSelectedGenreTree(
        userId: String?,
        genreTree: MutableList<GenreSearchItem>,
    ) = rankingPreferences.setSelectedGenreTree(userId, genreTree)
}
