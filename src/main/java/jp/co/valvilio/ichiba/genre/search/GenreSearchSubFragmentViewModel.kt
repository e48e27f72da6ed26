/*
 * Shared view-model base for the genre search sub-screens. It holds the StoreUUID restored from
 * saved state and exposes loading, section and fragment-info LiveData whose mutable backing fields
 * subclasses fill. It also builds page-view tracking and search filter state. Subclasses supply
 * the sections, the fragment-info fetch and event handling, while loadAdapterItems wraps
 * buildDisplaySections in a Single and publishes its result. trackingLevel ties tracking to the
 * current genre's level.
 */
package jp.co.valvilio.ichiba.genre.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.functions.Consumer
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.GenreSubFragmentViewModel
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.repository.SearchRepository

abstract class GenreSearchSubFragmentViewModel(
    app: Application,
    val searchRepository: SearchRepository,
    val genreRepository: GenreRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val ratTracker: RatTracker
) : GenreSubFragmentViewModel(app) {

    lateinit var storeUUID: StoreUUID

    public val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    public val isLoading: LiveData<Boolean>
        get() = _isLoading
    public val _adapterItems = MutableLiveData<ArrayList<GenreSectionAdapterViewType>>()
    public val adapterItems: LiveData<ArrayList<GenreSectionAdapterViewType>>
        get() = _adapterItems
    public val _fragmentInfo = MutableLiveData<GenreFragmentInfoHolder>()
    public val fragmentInfo: LiveData<GenreFragmentInfoHolder>
        get() = _fragmentInfo

    open fun trackPageView() {
        // The tracker receives a param whose page name is trackingLevel, and RatConstants.value is
        // then set from that same level.
        ratTracker.track(setPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn(null, trackingLevel)
    }

    override fun restoreState(state: Bundle?) {
        super.restoreState(state)
        // With no saved state, or no id under this key, a new reusable StoreUUID is created.
        storeUUID = state?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID") ?: StoreUUID.create().asReusable()
    }

    open fun setPageViewParam(): PageViewTrackerParam {
        return PageViewTrackerParam().also {
            it.pageName = trackingLevel
        }
    }

    abstract fun onEventTriggered(sourceFragment: GenreSearchSubFragment, event: Event)

    abstract fun fetchFragmentInfo(onSuccess: Consumer<GenreFragmentInfoHolder>?)

    abstract fun buildDisplaySections(): ArrayList<GenreSectionAdapterViewType>

    fun loadAdapterItems(): Single<ArrayList<GenreSectionAdapterViewType>> {
        // Single.just runs buildDisplaySections as soon as loadAdapterItems is called, not when
        // the Single is subscribed; only the write to _adapterItems waits for success.
        return Single.just(buildDisplaySections())
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { displays -> _adapterItems.value = displays }
    }

    fun buildFilterState(storeUUID: StoreUUID, selectedGenreId: Int?): FilterState {
        val selectedPref = prefectureProvider.getCurrentPrefecture().let { pref ->
            PrefectureOption(pref.prefectureCode, pref.prefectureName)
        }
        val predefinedPref = PrefectureFilter(selection = selectedPref)
        // A null selectedGenreId still yields a GenreFilter, and that filter then replaces any
        // genre held in the stored state.
        val predefinedGenre = GenreFilter(selectedGenreId)

        // A stored state keeps its own prefecture; only a fresh state gets the current one
        return (FilterStore.find(storeUUID)
            ?.state
            ?: FilterState().copy(prefecture = predefinedPref))
            .copy(genre = predefinedGenre)
    }

    val trackingLevel: String?
        get() {
            // A missing genre counts as level 0 and gives "genreselect_level1"; a genreLevel of 2
            // gives "genreselect_level3".
            val level = ((genre?.genreLevel ?: 0) + 1)
            return "genreselect_level" + level
        }

    companion object
}
