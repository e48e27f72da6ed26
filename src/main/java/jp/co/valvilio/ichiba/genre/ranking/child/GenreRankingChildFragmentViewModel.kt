/*
 * Backs the child list of the ranking genre picker. subscribeInfo loads a genre search with
 * children for the current genre into _infoHolder. handleEvent reloads on Reload. On SelectGenre
 * it checks that the current genre allows ranking items, asks RankingRepository whether the chosen
 * genre has a ranking, and if it does, saves the genre chain and finishes GenreRankingActivity
 * with it. Any other event goes to EventHandler. Gender comes from the arguments through
 * restoreState.
 */
package jp.co.valvilio.ichiba.genre.ranking.child

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.genre.search.parents
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.ResponseInfoHolder
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragmentViewModel
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingActivity
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.sdtd.user.LoginService

class GenreRankingChildFragmentViewModel @Inject constructor(
    app: Application,
    private val genreRepository: GenreRepository,
    private val rankingRepository: RankingRepository,
    private val loginService: LoginService,
    private val eventHandler: EventHandler,
    ratTracker: RatTracker
) : GenreChildFragmentViewModel(app, ratTracker) {

    /**
     * displaySections returns this same list on every call, with the genre section only.
     */
    private val viewTypes = arrayListOf<GenreSectionAdapterViewType>(
        GenreSectionAdapterViewType.Genre)
    /**
     * Holds the hasRanking subscriptions, separately from the disposable used by subscribeInfo, so
     * onCleared can drop them.
     */
    private val rankingDisposables = CompositeDisposable()
    /**
     * Set only by restoreState. It is Unknown when the arguments lack BUNDLE_GENDER or hold null
     * under it.
     */
    var gender: Gender = Gender.Unknown
        private set

    override fun handleEvent(fragment : GenreChildFragment, event: Event) {
        when {
            event is Event.Reload ->
                subscribeInfo(null)

            // Inside run, this is the activity, and nothing happens when the fragment has no
            // activity. The return below exits handleEvent itself.
            event is Event.SelectGenre -> fragment.activity?.run {
                if (this !is GenreRankingActivity) {
                    return
                }

                val genreTree: ArrayList<GenreSearchItem> = arrayListOf()

                // If no genre search data has loaded yet, or the load failed, the selection is
                // ignored without a message.
                _infoHolder.value
                    ?.genreSearchResponse
                    ?.data
                    ?.let { response ->

                        // Check result has available or not
                        val isAvailable = (response.current
                            ?.let { with(GenreSearchItemUtils) { it.isRankingItemAvailable() } }
                            ?: false)

                        if (!isAvailable) {
                            showNoItemMessage(fragment)
                            return
                        }

                        // Gender is sent only when the selected genre's level is at most 1, with a
                        // null level treated as 0. For example, level 2 sends null and level 1
                        // sends the stored gender.
                        rankingRepository.hasRanking(
                            RankingItemParam.Builder()
                                .genreId(event.item.genreId?.toString())
                                .gender(if ((event.item.genreLevel ?: 0) > 1) {
                                    (null)
                                } else {
                                    (gender)
                                })
                                .build()
                            )
                            .compose(Transformers.defaultAndroidSingle())
                            .doOnSuccess {
                                // The activity may have finished while the request was in flight,
                                // so no UI work or saving is done then.
                                if (isFinishing || isDestroyed) {
                                    return@doOnSuccess
                                }
                                if (it) {
                                    // The tree is built as parents, then current, then the
                                    // selected item. For example, parents [A], current B and
                                    // selection C give [A, B, C].
                                    response.parents?.run(genreTree::addAll)
                                    response.current?.run(genreTree::add)
                                    genreTree.add(event.item)

                                    saveGenreTree(this, genreTree)
                                    finishWithGenreTree(genreTree)
                                } else {
                                    showNoItemMessage(fragment)
                                }
                            }
                            .doOnError {
                                // Any request error is shown the same way as a genre without a
                                // ranking.
                                showNoItemMessage(fragment)
                            }
                            .subscribe()
                            .let(rankingDisposables::add)
                    }
            }

            else -> eventHandler.handleEvent(fragment, event)
        }
    }

    /**
     * Does nothing when the fragment's activity is not a CoreActivity.
     */
    @VisibleForTesting
    public fun showNoItemMessage(fragment: GenreChildFragment) {
        (fragment.getFragmentActivity<CoreActivity>())?.apply {
            showSnackBarRes(R.string.ranking_no_item_in_selected_genre, SnackBar.Duration.Long)
        }
    }

    @VisibleForTesting
    public fun saveGenreTree(activity: CoreActivity, genreTree: ArrayList<GenreSearchItem>) {
        // The tree is saved together with the logged-in user's id from loginService.
        RankingUtils.saveGenreTree(activity, loginService.userId, genreTree)
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // A key that is present but maps to null also falls back to Gender.Unknown.
        gender = (if (bundle?.containsKey("BUNDLE_GENDER") == true) {
            bundle.getParcelable<Gender>("BUNDLE_GENDER")
        } else {
            null
        }) ?: Gender.Unknown
    }

    override fun onCleared() {
        // Disposes any in-flight hasRanking calls so that their callbacks do not run after the
        // view model is gone.
        rankingDisposables.clear()
        super.onCleared()
    }

    /**
     * Returns the same viewTypes instance on every read.
     */
    override val displaySections: ArrayList<GenreSectionAdapterViewType>
        get() = viewTypes

    override fun subscribeInfo(onNext: Consumer<GenreFragmentInfoHolder>?) {
        // Only one load runs at a time. While the previous disposable is still active, the call is
        // ignored, including the onNext passed to it.
        if (!disposable.isDisposed) {
            return
        }

        _loading.value = true
        // A fresh map for each load ensures that entries left from an earlier load cannot keep the
        // completion check below from passing.
        disposables = ConcurrentHashMap()

        disposable = io.reactivex.Observable.create<GenreFragmentInfoHolder> { emitter ->

            val genreId = genre?.genreId
            // The lock guards reassignment of response between this block and the request
            // callback.
            val lock = ReentrantLock()
            var response = GenreFragmentInfoHolder(genreId = genreId)

            // Without a genre id, no request is made. One holder is emitted whose genre search
            // result carries a NullPointerException as its error, and the stream then completes.
            if (genreId == null) { // Backup if genre is null
                lock.lock()
                response = response.toBuilder()
                    .setGenreSearchResponse(ResponseInfoHolder(
                        null, NullPointerException("GenreID is null")))
                    .build()
                lock.unlock()
                emitter.onNext(response)
                emitter.onComplete()
                return@create
            }

            genreRepository.fetchGenreSearch(TAG,
                GenreSearchParam(genreId = genreId,
                    _includeChildren = true),
                false)
                .compose(Transformers.defaultAndroidSingle())
                .doOnEvent { data, error ->
                    lock.lock()
                    response = response.toBuilder()
                        .setGenreSearchResponse(ResponseInfoHolder(
                            data, error))
                        .build()

                    // The request's entry is removed before onNext, which empties the map so that
                    // doOnNext can dispose the outer subscription.
                    disposables.remove("REQUEST_GENRE_SEARCH")
                    lock.unlock()

                    emitter.onNext(response)
                    emitter.onComplete()
                }
                .subscribe()
                .run { disposables["REQUEST_GENRE_SEARCH"] = this }
        }
            .doOnNext {
                // The result is published to _infoHolder first, then to the optional callback.
                _infoHolder.value = it
                onNext?.accept(it)

                // Make sure all request was fetched
                if (disposables.isEmpty() && !disposable.isDisposed) {
                    disposable.dispose()
                }
            }
            .doFinally { _loading.value = false }
            .subscribe()
    }

    /**
     * Writes are ignored. The getter maps a genre level to one higher, so a null level gives
     * "genreselect_level1" and level 2 gives "genreselect_level3".
     */
    override var pageSection: String?
        set(_) {}
        get() {
        // Use genre level as page section.
        return (genre?.genreLevel ?: 0)
            .let { level -> "genreselect_level${level + 1}" }
    }

    companion object {
        /**
         * Passed as the tag of the genre search request.
         */
        private val TAG =  GenreRankingChildFragmentViewModel::class.java.simpleName
    }
}
