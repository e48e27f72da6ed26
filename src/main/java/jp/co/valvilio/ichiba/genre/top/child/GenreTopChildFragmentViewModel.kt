/*
 * Loads the data for one genre's top page and handles its reload and ranking-navigation events.
 * subscribeInfo starts four independent requests: genre module search, display ads, event banner
 * and ranking. Each result is merged into one immutable holder that is pushed to _infoHolder and
 * an optional callback. Two fields coordinate a load: disposable blocks a second load while one
 * runs, and the disposables map holds one key per request still outstanding. When that map
 * empties, the outer stream is disposed and doFinally clears _loading, so each load must finish
 * before another can start.
 */
package jp.co.valvilio.ichiba.genre.top.child

import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import android.app.Activity
import android.app.Application

import androidx.annotation.VisibleForTesting

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.ads.repository.AdsRepository
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.genre.search.parents
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.GenreLegacy
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.ResponseInfoHolder
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragmentViewModel
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.genre.top.GenreTopActivity
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.sdtd.user.LoginService

/**
 * View model for a genre top child fragment; repositories and services are injected, and
 * RatTracker and Application go to the shared base class.
 */
class GenreTopChildFragmentViewModel @Inject constructor(
    app: Application,
    private val memberRepository: MemberRepository,
    private val searchRepository: SearchRepository,
    private val genreRepository: GenreRepository,
    private val adsRepository: AdsRepository,
    private val rankingRepository: RankingRepository,
    private val loginService: LoginService,
    private val eventHandler: EventHandler,
    ratTracker: RatTracker
) : GenreChildFragmentViewModel(app, ratTracker) {

    /**
     * Fixed page name for tracking, while pageSection below varies with the genre's depth.
     */
    override var pageName: String? = "category"
    /**
     * One section for each request started in subscribeInfo, so each section has a response slot
     * in the holder.
     */
    override val displaySections = arrayListOf<GenreSectionAdapterViewType>(
        GenreSectionAdapterViewType.Genre,
        GenreSectionAdapterViewType.DisplayAds,
        GenreSectionAdapterViewType.EventBanner,
        GenreSectionAdapterViewType.Ranking
    )

    /**
     * Runs only when disposable is disposed, meaning no load is in progress; onNext receives each
     * partial holder, up to four per load.
     */
    override fun subscribeInfo(onNext: Consumer<GenreFragmentInfoHolder>?) {
        if (!disposable.isDisposed) {
            return
        }

        _loading.value = true
        // A fresh map per load, so the empty check in doOnNext counts only this load's requests.
        disposables = ConcurrentHashMap<String, Disposable>()

        // The body runs once on subscribe; every emission carries all results merged so far, not
        // just the newest one.
        disposable = Observable.create(ObservableOnSubscribe<GenreFragmentInfoHolder> { emitter ->
            val genreId = genre?.genreId
            // The four requests run on background threads and report back on the main thread. The
            // lock keeps each rebuild of infoHolder and its key removal atomic, so one response
            // never overwrites another.
            val lock = ReentrantLock()
            // Starts with only the genre ID; each callback rebuilds from this value via toBuilder,
            // so earlier results are kept.
            var infoHolder = GenreFragmentInfoHolder(genreId)

            // ensure genre Id is not null
            if (genreId == null) {
                lock.lock()
                // With no genre ID, the missing ID is stored as the search error and one holder is
                // emitted, then the stream completes without starting any request; doFinally still
                // clears loading.
                infoHolder = infoHolder.toBuilder().setSearchDynamicResponse(ResponseInfoHolder(null, NullPointerException("GenreID is null"))).build()
                lock.unlock()
                emitter.onNext(infoHolder)
                emitter.onComplete()
                return@ObservableOnSubscribe
            }

            // Asks only for the Genre module of the current category, with availability set; the
            // ID is widened to Long for the builder.
            val searchModulesDisposable = searchRepository.search(
                    TAG,
                    DynamicSearchParam.Builder()
                            .availability(true)
                            .category(genreId.toLong())
                            .modules(listOf(DynamicSearchModules.Genre))
                            .build(),
                    false
            )
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent(BiConsumer<DynamicSearchResponse, Throwable> { searchModulesResponse, error ->
                        lock.lock()
                        // doOnEvent passes either the response or the error, with the other null,
                        // so the holder records success or failure in one slot.
                        infoHolder = infoHolder.toBuilder().setSearchDynamicResponse(ResponseInfoHolder(searchModulesResponse, error)).build()
                        // Removing the key marks this request as finished; the empty check in
                        // doOnNext depends on every callback doing this.
                        disposables.remove("REQUEST_SEARCH_DYNAMIC")
                        lock.unlock()
                        emitter.onNext(infoHolder)
                    })
                    .subscribe({ }, { })

            disposables["REQUEST_SEARCH_DYNAMIC"] = searchModulesDisposable

            val displayAdsDisposable = adsRepository.getDisplayAds(
                    TAG,
                    DisplayAdsParam(position = DisplayAdsParam.Position.GenreTopPrefix.apiValue + genreId))
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent(BiConsumer<DisplayAdsResponse, Throwable> { displayAdsResponse, error ->
                        lock.lock()
                        infoHolder = infoHolder.toBuilder().setDisplayAdsResponse(ResponseInfoHolder(displayAdsResponse, error)).build()
                        disposables.remove("REQUEST_DISPLAY_ADS")
                        lock.unlock()
                        emitter.onNext(infoHolder)
                    })
                    .subscribe({ }, { })

            disposables["REQUEST_DISPLAY_ADS"] = displayAdsDisposable

            // Event Banner
            val genreSearchDisposable = genreRepository.fetchGenreEventBanner(TAG, GenreEventBannerParam(genreId), false)
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent(BiConsumer<GenreEventBannerResponse, Throwable> { genreEventBannerResponse, error ->
                        lock.lock()
                        infoHolder = infoHolder.toBuilder().setEventBannerResponse(ResponseInfoHolder(genreEventBannerResponse, error)).build()
                        // Must match the key stored just below for this request, or the map never
                        // empties and the load never ends.
                        disposables.remove("REQUEST_GENRE_SEARCH")
                        lock.unlock()
                        emitter.onNext(infoHolder)
                    })
                    .subscribe({ }, { })

            disposables["REQUEST_GENRE_SEARCH"] = genreSearchDisposable

            // Ranking, filtered by the member's gender when logged in
            val rankingParamBuilder = RankingItemParam.Builder()
            // Gender is added only for a logged-in member with cached member info; otherwise the
            // ranking request carries no gender.
            if (loginService.isLoggedIn()) {
                val memberInfo = memberRepository.getMemberInfoFromCache(MemberInfoParam())
                if (memberInfo != null) {
                    rankingParamBuilder.gender(memberInfo.gender)
                }
            }
            // The ranking parameter takes the genre ID as a string.
            val rankingDisposable = rankingRepository.loadRanking(TAG, rankingParamBuilder.genreId(genreId.toString()).build())
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnEvent(BiConsumer<RankingItemResponse, Throwable> { rankingItemResponse, error ->
                        lock.lock()
                        infoHolder = infoHolder.toBuilder().setRankingResponse(ResponseInfoHolder(rankingItemResponse, error)).build()
                        disposables.remove("REQUEST_RANKING")
                        lock.unlock()
                        emitter.onNext(infoHolder)
                    })
                    .subscribe({ }, { })

            disposables["REQUEST_RANKING"] = rankingDisposable
        }).doOnNext(Consumer { infoHolder ->
            _infoHolder.value = infoHolder

            // Called after the LiveData update, once for each partial result.
            onNext?.accept(infoHolder)

            // An empty map means every request has reported back. Disposing here marks the load as
            // finished, which lets the next subscribeInfo call through.
            if (disposables.isEmpty()) {
                if (!disposable.isDisposed) {
                    // Disposing also runs doFinally, which is how loading becomes false after the
                    // last response.
                    disposable.dispose()
                }
            }
        }).doFinally { _loading.value = false }
                .subscribe()
    }

    /**
     * Returns the page view tracking parameters with the current genre ID.
     */
    override fun createTrackerParam(): PageViewTrackerParam {
        // Starts from the base class parameters and adds the genre only when one is set.
        val param = super.createTrackerParam()
        val genreId = genre?.genreId
        if (genreId != null) {
            // Sent as the text of its Int value, for example a genre ID of 100 becomes "100".
            param.putParam("genre", genreId.toInt().toString())
        }
        return param
    }

    /**
     * Assignments are ignored; the value is always derived from the current genre.
     */
    override var pageSection: String?
        set(_) {}
        get() {
        val genreLevel = genre?.genreLevel ?: 0
        // A missing genre or level 0 or 1 gives "category"; level 2 or deeper, for example 3,
        // gives "subcategory".
        return if (genreLevel > 1) "subcategory" else "category"
    }

    override fun handleEvent(fragment: GenreChildFragment, event: Event) {
        if (event is Event.Reload) {
            // This goes through the in-progress guard in subscribeInfo, so a reload during a running
            // load is ignored.
            subscribeInfo(null)
            return
        }

        // Opens the ranking for the current genre tree
        if (event is Event.NavigateToRankingItem) {
            // Any missing input ends handling silently, with no navigation and no saved tree.
            val genreId = genre?.genreId ?: return
            val activity = fragment.activity ?: return
            val infoHolder = _infoHolder.value ?: return
            val searchModuleResponse = infoHolder.searchDynamicResponse
            // Takes the Genre module from the last search response; a failed search or an absent
            // module stops here.
            val currentGenre = searchModuleResponse?.data
                ?.getModules<SearchDynamicModule>(DynamicSearchModules.Genre)
                ?.let { with(GenreModule) { it.asGenreModule() } }
                ?.data ?: return

            // Set up the genre tree
            val genreTree = GenreLegacy(currentGenre).toGenreSearchResponse(
                activity,
                genreId
            ) ?: return
            // The list is ordered parents first, then the current genre, for example parents A and
            // B with current C give A, B, C.
            val genreList = ArrayList<GenreSearchItem>()
            genreList.addAll(genreTree.parents ?: emptyList())
            genreTree.current?.let {
                genreList.add(it)
            }

            showGenreTree(activity, genreList)
            // Only GenreTopActivity can navigate to the ranking top. Other hosts still get the
            // genre tree saved for the ranking through showGenreTree.
            if (activity is GenreTopActivity) {
                activity.navigateTo(Main.home.ranking.path)
            }
            return
        }

        // Any other event goes to the injected handler.
        eventHandler.handleEvent(fragment, event)
    }

    @VisibleForTesting
    fun showGenreTree(activity: Activity, genreTree: ArrayList<GenreSearchItem>) {
        // Stores the tree under the logged-in user's ID so the ranking screen can read it.
        RankingUtils.saveGenreTree(activity, loginService.userId, genreTree)
    }

    companion object {
        /**
         * Passed as the tag to every repository call in this class.
         */
        private val TAG = GenreTopChildFragmentViewModel::class.java.simpleName
    }
}
