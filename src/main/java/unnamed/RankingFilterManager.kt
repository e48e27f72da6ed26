/*
 * Keeps the ranking item filter as LiveData and rebuilds it from the stored genre tree and the
 * member's gender. Writes go through mutableFilter while callers observe the read-only
 * currentFilter. That filter holds no value until refresh, resetFilters or
 * updateRankingItemFilterForDeeplink sets one, so the two change handlers return early before
 * then. The filterEdited flag tells refresh to keep the current gender instead of deriving it from
 * login state and member info.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState
import jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData

class RankingFilterManager(
    private val context: Context,
    private val memberRepository: MemberRepository,
    private val rankingPreferencesHelper: RankingPreferencesHelper,
    private val sessionManager: SessionManager
) : RankingItemFilterState {

    /**
     * Created without an initial value, so its value is null until the first coSet.
     */
    private val mutableFilter = MutableLiveData<RankingItemFilter>()

    /**
     * Set by gender edits and deeplinks and never cleared here, so once set it stays true for the
     * life of this instance.
     */
    private var filterEdited = false

    private val liveFilter = mutableFilter.toLiveData()

    override val defaultFilter = RankingItemFilter()

    override val currentFilter: LiveData<RankingItemFilter>
        get() = liveFilter

    override fun onGenderChanged(gender: Gender) {
        val filter = currentFilter.value ?: return

        // Direct value assignment, which LiveData only allows on the main thread.
        mutableFilter.value = filter.edit().gender(gender).build()

        filterEdited = true
    }

    override suspend fun onItemRankingGenreChanged(genreTree: List<GenreSearchItem>) {
        val userId = sessionManager.fetchUserId()

        // Saved before the null check, so a genre picked before any filter exists still reaches
        // the filter on the next refresh.
        rankingPreferencesHelper.setSelectedGenreTree(userId, genreTree.toMutableList())

        val filter = currentFilter.value ?: return
        // The deepest selection wins: a tree [A, B, C] sets genre C, and an empty tree falls back
        // to the root genre.
        mutableFilter.coSet(
            filter.edit()
                .genre(
                    genreTree.lastOrNull()
                        ?: GenreSearchItemUtil.getRootGenre(context)
                )
                .build()
        )
    }

    override suspend fun refresh() {
        inIO {
            val filter = (currentFilter.value ?: RankingItemFilter()) // Default to default filter

            // get genre tree from preferences
            val userId = sessionManager.fetchUserId()
            val builder = filter.edit()
            val genreTree = rankingPreferencesHelper.getSelectedGenreTree(context, userId)
            builder.genre(
                genreTree.lastOrNull()
                    ?: GenreSearchItemUtil.getRootGenre(context)
            )
            // Genre comes from preferences in every branch, so on the next refresh a deeplink
            // genre gives way to the stored tree while its gender stays.
            val newFilter = when {
                filterEdited -> builder.build()
                !sessionManager.isLoggedIn() -> builder
                        .gender(Gender.Unknown)
                        .build()
                else -> {
                    // fetch member info
                    val memberInfo = try {
                        memberRepository.getMemberInformationFromCache(MemberInfoParam(true))
                    } catch (throwable: Throwable) {
                        // A failed cache read leaves the gender Unknown instead of failing the
                        // refresh.
                        null
                    }

                    builder
                        .gender(memberInfo?.gender ?: Gender.Unknown)
                        .build()
                }
            }

            // only update when the filter differs from the current value
            if (!newFilter.filterEquals(mutableFilter.value, false)) {
                mutableFilter.coSet(newFilter)
            }
        }
    }

    override suspend fun resetFilters() {
        inMain {
            rankingPreferencesHelper.clear()
            val filter = RankingItemFilter().edit().genre(GenreSearchItemUtil.getRootGenre(context)).build()
            mutableFilter.coSet(filter)
        }
    }

    override suspend fun updateRankingItemFilterForDeeplink(filter: RankingItemFilter) {
        inMain {
            filterEdited = true
            mutableFilter.coSet(filter)
        }
    }
}
