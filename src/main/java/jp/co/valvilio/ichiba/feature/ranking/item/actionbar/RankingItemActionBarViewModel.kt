/*
 * Backs the item-ranking action bar: it builds view-mode button options from stored preferences,
 * opens the filter and genre screens through navigators, and feeds their results back into the
 * shared RankingItemFilterState. The two screens return through ActivityResultLaunchers that
 * registerLaunchers creates, so it must run before openFilter or openGenreSelection. Result
 * callbacks pass through handleFilterResult and handleGenreResult, which update the filter state.
 * A genre result that changes the genre also notifies every ChangeListener. applyDeeplinkFilter
 * resolves a deep-linked genre's full tree, stores it per user, and then pushes the filter into
 * the state.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.actionbar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState
import jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import kotlinx.coroutines.launch
import unnamed.StringResourceIds15
import unnamed.R

class RankingItemActionBarViewModel(
    private val app: Application,
    private val navigatorFactory: NavigatorFactory,
    val rankingItemFilterState: RankingItemFilterState,
    private val genreRepository: GenreRepository,
    private val rankingPreferencesHelper: RankingPreferencesHelper,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {

    /**
     * Reads and writes both use Screen.ALL, so the mode chosen here is the one currentViewMode
     * returns later.
     */
    private val viewModePreferences = ViewModePreferences(app)

    /**
     * Listeners are only added, never removed, and are called only from handleGenreResult when the
     * selected genre differs from the current one.
     */
    internal val listeners = ArrayList<ChangeListener>()

    /**
     * Both launchers are assigned in registerLaunchers; calling openGenreSelection or openFilter
     * first throws UninitializedPropertyAccessException.
     */
    internal lateinit var itemRankingGenreLauncher: ActivityResultLauncher<Intent>
    internal lateinit var itemRankingFilterLauncher: ActivityResultLauncher<Intent>

    fun addChangeListener(listener: ChangeListener) {
        listeners += listener
    }

    fun currentViewMode() = viewModePreferences.getViewMode(
        ViewModePreferences.Screen.ALL
    )

    /**
     * The preference is read twice, once for the icon and once for the value; the !! throws if the
     * mode's drawable cannot be resolved.
     */
    fun currentViewModeOption() = ViewModeButton.ViewModeOption(
        displayDrawable = ResourcesCompat.getDrawable(
            app.resources,
            currentViewMode().imageResources,
            null
        )!!,
        value = currentViewMode()
    )

    fun listViewModeOption() = ViewModeButton.ViewModeOption(
        displayDrawable = ResourcesCompat.getDrawable(
            app.resources,
            ViewMode.List.imageResources,
            null
        )!!,
        value = ViewMode.List
    )

    /**
     * Always yields exactly two options, List first and Grid second.
     */
    fun viewModeOptions(): List<ViewModeButton.ViewModeOption> {
        return listOf(ViewMode.List, ViewMode.Grid).map { viewMode ->
            ViewModeButton.ViewModeOption(
                displayDrawable = ResourcesCompat.getDrawable(
                    app.resources,
                    viewMode.imageResources,
                    null
                )!!,
                value = viewMode
            )
        }
    }

    fun openFilter(context: Context) {
        val currentRankingItemFilter = rankingItemFilterState.currentFilter.value as? RankingItemFilter
        if (currentRankingItemFilter == null) return
        // A genre at level 2 or deeper shows a dialog and never opens the filter screen; a missing
        // genre counts as level 0, so the screen opens.
        if ((currentRankingItemFilter.genre?.genreLevel ?: 0) > 1) {
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setMessage(StringResourceIds15.ranking_item_cannot_filter_with_genre)
                .setPositiveButton(StringResourceIds15.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            return
        }
        val navigator = navigatorFactory.get(RankingItemFilterNavigator::class.java)
        // With no navigator registered the intent is null and nothing is launched.
        val intent = navigator?.createIntent(
            context,
            param = RankingItemFilterNavigatorParam(currentRankingItemFilter)
        )
        intent?.also {
            itemRankingFilterLauncher.launch(intent)
        }
    }

    @VisibleForTesting
    fun changeGender(gender: Gender) {
        rankingItemFilterState.onGenderChanged(gender)
    }

    fun openGenreSelection(context: Context) {
        val currentRankingItemFilter = rankingItemFilterState.currentFilter.value as? RankingItemFilter
        val navigator = navigatorFactory.get(RankingItemGenreNavigator::class.java)
        // Passes genre id 0 when the current filter has no genre or is not a RankingItemFilter.
        val intent = navigator?.createIntent(
            context,
            param = RankingItemGenreNavigatorParam(
                currentRankingItemFilter?.gender,
                null,
                currentRankingItemFilter
                    ?.genre?.genreId ?: 0
            )
        )
        intent?.also {
            itemRankingGenreLauncher.launch(intent)
        }
    }

    @VisibleForTesting
    fun handleFilterResult(data: Intent?) {
        val navigator = navigatorFactory.get(RankingItemFilterNavigator::class.java)
        // A null intent or a null parsed result ends here silently.
        val result = data?.let { navigator?.getResult(it) } ?: return
        // Only the gender is taken from the filter screen's result.
        changeGender(result.gender)
    }

    @VisibleForTesting
    fun handleGenreResult(data: Intent?) {
        val genreNavigator = navigatorFactory.get(RankingItemGenreNavigator::class.java)
        val genreResult = data?.let { genreNavigator?.getResult(it) } ?: return
        // A null tree stops here without touching the state; an empty tree selects the root genre.
        val genreTree = genreResult.genreTree ?: return
        val selectedGenre = if (genreTree.isNotEmpty()) genreTree.last()
        else GenreSearchItemUtil.getRootGenre(app)
        // Notify listeners when the selected genre differs from the current one
        val currentFilter = rankingItemFilterState.currentFilter.value as? RankingItemFilter ?: return
        // Listeners run before the coroutine below updates the state, so they still see the
        // previous filter. If the current filter is not a RankingItemFilter, the method returns
        // early and the new tree is never applied.
        if (selectedGenre != currentFilter.genre) {
            listeners.forEach { it.onChanged() }
        }
        viewModelScope.launch {
            rankingItemFilterState.onItemRankingGenreChanged(genreTree)
        }
    }

    /**
     * Returns the launched Job so callers can wait for the refresh.
     */
    fun refresh() = viewModelScope.launch {
        rankingItemFilterState.refresh()
    }

    /**
     * Fragment.registerForActivityResult must be called before the fragment is STARTED. Results
     * other than RESULT_OK are ignored.
     */
    fun registerLaunchers(fragment: Fragment) {
        itemRankingGenreLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleGenreResult(result.data)
            }
        }
        itemRankingFilterLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleFilterResult(result.data)
            }
        }
    }

    fun resetFilters() {
        viewModelScope.launch {
            rankingItemFilterState.resetFilters()
        }
    }

    fun setViewMode(viewMode: ViewMode) {
        viewModePreferences.setViewMode(
            ViewModePreferences.Screen.ALL,
            viewMode
        )
    }

    fun applyDeeplinkFilter(filter: RankingItemFilter) {
        viewModelScope.launch {
            val genreSearchItemList: ArrayList<GenreSearchItem> = arrayListOf()
            var itemFilter = filter

            // Any exception from the lookup becomes null; a response counts only if it has no
            // error and a non-null current genre.
            filter.genre?.genreId?.let { genreId ->
                val response = runCatching {
                    genreRepository.getGenreSearch(
                        "GenreRepository",
                        GenreSearchParam(
                            genreId = genreId
                        ),
                        false
                    )
                }.getOrNull()?.takeIf { it.error == null && it.current != null }

                response?.let { validResponse ->
                    validResponse.parents?.let { genreSearchItemList.addAll(it) }
                    // Parents are added before current, so the last element is the deep-linked
                    // genre itself.
                    validResponse.current?.let { genreSearchItemList.add(it) }
                }
            }

            // The root is added only when no genre was requested. If a requested genre's lookup
            // fails, the list stays empty, the filter keeps its original genre, and an empty tree
            // is saved.
            if (genreSearchItemList.isEmpty() && filter.genre == null) {
                genreSearchItemList.add(GenreSearchItemUtil.getRootGenre(app))
            }
            val deepLinkGenre = genreSearchItemList.lastOrNull()
            if (deepLinkGenre != null) {
                itemFilter = filter.edit().genre(deepLinkGenre).build()
            }

            // Save the selected genre tree from the deep link
            val userId = sessionManager.fetchUserId()
            // The tree is stored before the filter update, so anything reading preferences after
            // the update sees the matching tree.
            rankingPreferencesHelper.setSelectedGenreTree(userId, genreSearchItemList)

            rankingItemFilterState.updateRankingItemFilterForDeeplink(itemFilter)
        }
    }

    interface ChangeListener {
        fun onChanged()
    }
}
