package jp.co.valvilio.ichiba.framework.ranking

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender

/**
 * currentFilter is LiveData so observers see each change; defaultFilter is the baseline.
 */
interface RankingItemFilterState {
    val defaultFilter: RankingItemFilter

    val currentFilter: LiveData<RankingItemFilter>

    suspend fun updateRankingItemFilterForDeeplink(filter: RankingItemFilter)

    /**
     * Unlike the other updates, this is not a suspend function and needs no coroutine.
     */
    fun onGenderChanged(gender: Gender)

    /**
     * Invoked when the ranking item genre is changed
     *
     */
    @WorkerThread
    suspend fun onItemRankingGenreChanged(genreTree: List<GenreSearchItem>)

    /**
     * Resets the currently filtered items
     */
    @WorkerThread
    suspend fun resetFilters()

    /**
     * Refresh data observers
     */
    @WorkerThread
    suspend fun refresh()
}
