/*
 * Keeps the ranking screen's current filter (genre and gender) in LiveData and backs its genre,
 * filter and view-mode controls. The initial filter and each refreshFilter take the genre from the
 * last item of the saved genre tree and the gender from cached member info. onGenreClick and
 * onFilterClick start screens with request codes 100 and 101. Their results return through
 * onActivityResult, which saves the new tree or gender and publishes a rebuilt filter.
 */
package jp.co.valvilio.ichiba.ranking.item

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingActivity
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.ranking.RankingPreferences
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterActivity
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.widget.button.ViewModeButton.ViewModeOption
import jp.co.valvilio.sdtd.user.LoginService

class RankingItemActionBarViewModel @Inject constructor(
    app: Application,
    private val loginService: LoginService,
    private val memberRepository: MemberRepository
) : CoreViewModel(app) {

    /**
     * Built from the no-argument constructor, so it does not depend on saved genre or member data.
     */
    private val defaultFilter = RankingItemMainFilter()

    private val viewModePreferences = ViewModePreferences(getApplication())
    /**
     * Must stay declared above filter. Property initializers run in order, and the filter
     * initializer reads this field.
     */
    private val rankingPreferences = RankingPreferences(getApplication())

    /**
     * Called only from onActivityResult, when a genre result changes the selected genre.
     */
    private val genreListeners: ArrayList<GenreListener> = ArrayList()

    /**
     * Set by updateGender and setFilter. While it is true, refreshFilter keeps the current gender
     * instead of reloading it.
     */
    var filterEdited: Boolean = false

    /**
     * Starts with the last saved genre, or the root genre when none is saved. When logged in,
     * gender comes from cached member info, falling back to Unknown. When logged out, gender stays
     * at the builder's default.
     */
    private val filter = MutableLiveData<RankingItemMainFilter>().apply {
        val builder = RankingItemMainFilter.Builder()
        val genreTree: List<GenreSearchItem> = rankingPreferences.loadGenreTree(loginService.getUserId())
        if (genreTree.isNotEmpty()) {
            builder.setGenre(genreTree.last())
        } else {
            builder.setGenre(GenreSearchItemUtils.getRootGenre(getApplication()))
        }

        if (loginService.isLoggedIn()) {
            builder.setGender(memberRepository.getMemberInfoFromCache(MemberInfoParam())?.gender
                ?: Gender.Unknown)
        }

        this.value = builder.build()
    }

    fun addGenreListener(listener: GenreListener){
        genreListeners.add(listener)
    }

    fun getFilter(): LiveData<RankingItemMainFilter> {
        return filter
    }

    fun getViewMode(): ViewMode {
        return viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)
    }

    fun getCurrentViewModeOption(): ViewModeOption {
        return ViewModeOption(getApplication<Application>().getDrawable(getViewMode().imageResources)!!,
            getViewMode())
    }

    fun getDefaultFilter(): RankingItemMainFilter {
        return defaultFilter
    }

    fun getListViewModeOption(): ViewModeOption {
        return ViewModeOption(getApplication<Application>().getDrawable(ViewMode.List.imageResources)!!,
            ViewMode.List)
    }

    fun getViewModeOptions(): ArrayList<ViewModeOption> {
        // List comes before Grid, which sets the order the options are offered in.
        return arrayListOf(ViewMode.List, ViewMode.Grid).map {
            ViewModeOption(getApplication<Application>().getDrawable(it.imageResources)!!, it)
        }.toCollection(ArrayList())
    }

    /**
     * Handles the results of the genre ranking screen (request code 100), which returns the
     * list of genre search items of the selected tree, and of the filter screen (request code 101),
     * which returns the selected gender.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true for request 100 when it is cancelled or when a tree arrived, and for a
        // cancelled 101. A missing tree, a delivered 101 result and any other request code return
        // false.
        when (requestCode) {
            100 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return true
                }
                val genreTree = data?.getParcelableArrayListExtra<GenreSearchItem>(
                    "EXTRA_GENRE_TREE")

                genreTree?.let { newTree: List<GenreSearchItem> ->
                    val application = getApplication<Application>()
                    // Stored before the filter.value check, so the new tree is saved even when no
                    // filter exists yet.
                    RankingUtils.saveGenreTree(application, loginService.getUserId(), newTree)
                    val currentFilter = filter.value ?: return true

                    val currentGenre = if (newTree.isNotEmpty()) {
                        newTree.last()
                    } else {
                        GenreSearchItemUtils.getRootGenre(application)
                    }

                    // If previous genre does not match our selection, notify all listeners.
                    if (currentGenre != currentFilter.genre) {
                        for (listener in genreListeners) {
                            listener.onGenreChanged()
                        }
                    }
                    val newFilter = currentFilter.toBuilder()
                        .setGenre(if (newTree.isNotEmpty()) {
                            newTree.last()
                        } else {
                            GenreSearchItemUtils.getRootGenre(application)
                        }).build()
                    filter.value = newFilter

                    return true
                }
            }
            101 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return true
                }
                val newGender: Gender? = data?.getParcelableExtra(
                    "BUNDLE_GENDER")

                if (newGender != null) {
                    updateGender(newGender)
                }
            }
        }

        return false
    }

    fun onFilterClick(fragment: RankingItemFragment) {
        // A genre deeper than level 1 shows a warning instead of opening the filter screen. A
        // missing genre counts as level 0, so level 2 warns while level 1 opens the screen.
        filter.value?.let{ rankingFilter ->
            if ((rankingFilter.genre?.genreLevel ?: 0) > 1) {
                fragment.showGenreWarning()
            } else {
                fragment.context?.let { context ->
                    val intent = RankingItemFilterActivity.createIntent(context,
                        rankingFilter.gender)
                    fragment.startActivityForResult(intent, 101)
                }
            }
        }
    }

    /**
     * Updates only the gender of the current filter.
     */
    fun updateGender(newGender: Gender) {
        // Does nothing, and leaves filterEdited unchanged, when no filter has been published.
        val currentFilter = filter.value ?: return
        val newFilter = currentFilter.toBuilder()
            .setGender(newGender).build()
        filter.value = newFilter
        filterEdited = true
    }

    fun onGenreClick(fragment: RankingItemFragment) {
        fragment.context?.let { context ->
            val currentFilter = getFilter().value
            val currentGender = currentFilter?.gender
            // With no genre selected, genre id 0 is sent to the genre screen.
            val currentGenreId = currentFilter?.genre?.genreId ?: 0

            val intent = GenreRankingActivity.createIntent(context, currentGender, currentGenreId)
            fragment.startActivityForResult(intent, 100)
        }
    }

    fun refreshFilter() {
        val currentFilter = filter.value ?: return
        val builder = currentFilter.toBuilder()

        // Reloads the genre from preferences, picking up a tree saved by onActivityResult through
        // RankingUtils.
        val genreTree: List<GenreSearchItem> = rankingPreferences.loadGenreTree(loginService.getUserId())
        val genre: GenreSearchItem = if (genreTree.isNotEmpty()) {
            genreTree.last()
        } else {
            GenreSearchItemUtils.getRootGenre(getApplication<Application>())
        }

        builder.setGenre(genre)

        if (!filterEdited) {
            // Unlike the initial filter, this sets Gender.Unknown explicitly when logged out, and
            // requests member info with member point info included.
            if (loginService.isLoggedIn()) builder.setGender(memberRepository.getMemberInfoFromCache(MemberInfoParam
                .Builder()
                .includeMemberPointInfo(true)
                .build())?.gender ?: Gender.Unknown) else builder.setGender(Gender.Unknown)

            val newFilter = builder.build()
            // The assignment is skipped when matches returns true, so observers get no update in
            // that case.
            if (!newFilter.matches(filter.value, false)) {
                filter.value = newFilter
            }
        } else {
            val newFilter = builder.build()
            if (!newFilter.matches(filter.value, false)) {
                filter.value = newFilter
            }
        }
    }

    fun setViewMode(newMode: ViewMode) {
        // Only persists the mode; getViewMode and the option getters read it back on their next
        // call.
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, newMode)
    }

    /**
     * Sets the filter object and marks the filter as edited.
     */
    fun setFilter(newFilter: RankingItemMainFilter) {
        // LiveData.value must be set on the main thread, and that applies to every filter update
        // in this class.
        filter.value = newFilter
        filterEdited = true
    }

    companion object

    interface GenreListener {

        /**
         * Genre has been changed from its previous state.
         */
        fun onGenreChanged()
    }
}
