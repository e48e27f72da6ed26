/*
 * Loads the data for the root genre-search screen and turns the user's genre picks into a result
 * for the hosting activity. `fetchFragmentInfo` picks one of two loaders based on the filter
 * state. The count path asks the search repository for a genre tree, and the count-less path asks
 * the genre repository for a genre search. Each loader merges its response or error into a
 * `GenreFragmentInfoHolder` and publishes it to `_fragmentInfo`. Loaders register their cancel
 * handle in `subRequests` and remove it on delivery. The select events read `_fragmentInfo`, so a
 * fetch must have delivered before they do anything.
 */
package jp.co.valvilio.ichiba.genre.search.root

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.annotation.VisibleForTesting
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.genre.search.parents
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule
import jp.co.valvilio.ichiba.bff.search.response.module.genre.GenreMapper
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.ResponseInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.genre.search.GenreSearchActivity
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragmentViewModel
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class GenreSearchRootFragmentViewModel @Inject constructor(
    app: Application,
    searchRepository: SearchRepository,
    genreRepository: GenreRepository,
    prefectureProvider: DefaultPrefectureProvider,
    private val eventHandler: EventHandler,
    ratTracker: RatTracker
) : GenreSearchSubFragmentViewModel(
    app,
    searchRepository,
    genreRepository,
    prefectureProvider,
    ratTracker
) {

    /**
     * Outer subscription for the current fetch. `fetchFragmentInfo` only starts a new fetch while
     * this reports disposed, so repeated calls during a load are ignored.
     */
    private var request: Disposable = EmptyDisposable()

    /**
     * Maps a fixed key per in-flight loader to its cancel handle. A loader removes its key just
     * before it emits, so an empty map after an emission means nothing is still pending.
     */
    private var subRequests: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()

    /**
     * A single Genre section. The same list instance is returned on every call.
     */
    private val sections = arrayListOf<GenreSectionAdapterViewType>(GenreSectionAdapterViewType.Genre)

    override fun buildDisplaySections(): ArrayList<GenreSectionAdapterViewType> {
        return sections
    }

    /**
     * Only one fetch runs at a time. `onNext` receives every emission, and it may be null, as it
     * is for Reload.
     */
    override fun fetchFragmentInfo(onNext: Consumer<GenreFragmentInfoHolder>?) {
        if (!request.isDisposed) {
            return
        }

        _isLoading.value = true
        // A fresh map per fetch keeps keys left over from an earlier fetch from holding the new
        // one open.
        subRequests = ConcurrentHashMap()

        // Genre counts are only requested when the filter state can be used as a query
        val filters = buildFilterState(storeUUID, genre?.genreId)
        // For example, if `hasValue()` is false, the plain genre search runs and no counts are
        // requested.
        val request = when (filters.hasValue()) {
            true -> getRootGenreWithCount()
            false -> getRootGenreWithoutCount()
        }

        this.request = request
            .doOnNext { data ->
                onNext?.accept(data)
                // When the last loader has delivered, disposing the outer request ends the fetch.
                // This also re-enables `fetchFragmentInfo`, because the stream never completes on
                // its own when the id is present.
                if (subRequests.isEmpty()) {
                    this.request.dispose()
                }
            }
            .doFinally { _isLoading.value = false }
            .subscribe()
    }

    override fun onEventTriggered(fragment: GenreSearchSubFragment, event: Event) {
        when (event) {
            is Event.Reload -> fetchFragmentInfo(null)
            is Event.SelectGenre -> {
                // Without an attached `GenreSearchActivity` there is nothing to finish, so the
                // event is dropped.
                val activity = fragment.activity ?: return

                if (activity !is GenreSearchActivity) {
                    return
                }

                // Needs a result from the count-less loader. After a count-path fetch this field
                // is unset and the selection is ignored.
                val searchResponse = _fragmentInfo.value?.genreSearchResponse ?: return

                val genreResponse = searchResponse.data ?: return

                // The list is built from the response's parents, then its current genre, then the
                // tapped item, for example [A, B] + C + D gives [A, B, C, D].
                val genres = arrayListOf<GenreSearchItem>()
                genreResponse.parents?.let { genres.addAll(it) }
                genreResponse.current?.let { genres.add(it) }
                genres.add(event.item)

                activity.finishWithGenreSearch(genres, genreResponse)
            }
            is Event.SelectSearchGenre -> {
                val genreId = this.genre?.genreId ?: return
                val activity = fragment.activity ?: return

                if (activity !is GenreSearchActivity) {
                    return
                }

                // Needs a result from the count loader, and the mirror rule of the SelectGenre
                // branch applies.
                val searchResponse = _fragmentInfo.value?.searchDynamicResponse ?: return

                val searchResponseData = searchResponse.data ?: return

                // Pulls the Genre module out of the dynamic response and maps it into the same
                // shape the SelectGenre branch uses. Any missing piece drops the event.
                val genreData = searchResponseData.getModules<jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule>(DynamicSearchModules.Genre)

                val genreDataData = genreData?.let { with(GenreModule) { it.asGenreModule() } }?.data ?: return

                val genreResponse = GenreMapper(genreDataData).toGenreSearchResponse(activity, genreId) ?: return

                val genres = arrayListOf<GenreSearchItem>()
                genreResponse.parents?.let { genres.addAll(it) }
                genreResponse.current?.let { genres.add(it) }

                val item = event.item
                // The tapped item's level is one below the current genre, for example current
                // level 2 gives 3. It is null if the current genre or its level is missing. The
                // last argument is 1 only when `leaf` is true, and 0 for false or null.
                genres.add(GenreSearchItem(item.id, item.name, genreResponse.current?.genreLevel?.plus(1), if (item.leaf == true) 1 else 0))

                activity.finishWithDynamicSearch(genres, searchResponseData)
            }
            else -> eventHandler.handleEvent(fragment, event)
        }
    }

    /**
     * With no genre id, this emits one holder carrying an error in its dynamic-response slot and
     * then completes. Otherwise it launches a coroutine that merges each genre-tree emission, or a
     * single caught error, into the holder. That path never completes, so it ends when
     * `fetchFragmentInfo` disposes it.
     */
    @VisibleForTesting
    fun getRootGenreWithCount(): Observable<GenreFragmentInfoHolder> {
        return Observable.create<GenreFragmentInfoHolder> { emitter ->
            val id = genre?.genreId

            // The lock is created per subscription and guards reads and rebuilds of `fragmentInfo`
            // between the coroutine and the emitter.
            val lock = ReentrantLock()

            var fragmentInfo = GenreFragmentInfoHolder(id)

            if (id == null) {
                lock.lock()
                fragmentInfo = fragmentInfo.toBuilder().setSearchDynamicResponse(
                    ResponseInfoHolder(
                        null,
                        NullPointerException("GenreID is null")
                    )
                ).build()
                lock.unlock()

                emitter.onNext(fragmentInfo)
                emitter.onComplete()
                return@create
            }

            val job = viewModelScope.launch {
                fun onEvent(data: DynamicSearchResponse?, error: Throwable?) {
                    lock.lock()
                    fragmentInfo = fragmentInfo.toBuilder().setSearchDynamicResponse(ResponseInfoHolder(data, error)).build()
                    subRequests.remove("REQUEST_SEARCH_DYNAMIC")
                    lock.unlock()

                    emitter.onNext(fragmentInfo)
                }

                val filterState = buildFilterState(storeUUID, id)

                searchRepository.getGenreTree(filterState.filters)
                    .catch { error -> onEvent(null, error) }
                    .collect { data -> onEvent(data, null) }
            }

            // Disposing this handle cancels the coroutine. It is stored after launch, and
            // `onEvent` removes it again on delivery.
            subRequests["REQUEST_SEARCH_DYNAMIC"] = io.reactivex.disposables.Disposables.fromAction { job.cancel() }
        }.doOnNext { data -> _fragmentInfo.value = data }
    }

    /**
     * Same contract as the count loader, but it uses a one-shot genre search that includes
     * children. The result goes into the genre-search slot instead of the dynamic slot.
     */
    @VisibleForTesting
    fun getRootGenreWithoutCount(): Observable<GenreFragmentInfoHolder> {
        return Observable.create<GenreFragmentInfoHolder> { emitter ->
            val id = genre?.genreId

            val lock = ReentrantLock()

            var fragmentInfo = GenreFragmentInfoHolder(id)

            if (id == null) {
                lock.lock()
                fragmentInfo = fragmentInfo.toBuilder().setGenreSearchResponse(
                    ResponseInfoHolder(
                        null,
                        NullPointerException("GenreID is null")
                    )
                ).build()
                lock.unlock()

                emitter.onNext(fragmentInfo)
                emitter.onComplete()
                return@create
            }

            val disposable = genreRepository.fetchGenreSearch(TAG, GenreSearchParam(id, _includeChildren = true), false)
                .compose(Transformers.defaultAndroidSingle())
                .doOnEvent { data, throwable ->
                    lock.lock()
                    // `doOnEvent` fires once with either data or a throwable, and the other is
                    // null. Both cases are stored, so errors reach the UI as holder content rather
                    // than as stream errors.
                    fragmentInfo = fragmentInfo.toBuilder().setGenreSearchResponse(ResponseInfoHolder(data, throwable)).build()
                    subRequests.remove("REQUEST_GENRE_SEARCH")
                    lock.unlock()

                    emitter.onNext(fragmentInfo)
                }
                .subscribe()

            // Registered so the outer request stays open until this single delivers.
            subRequests["REQUEST_GENRE_SEARCH"] = disposable
        }.doOnNext { data -> _fragmentInfo.value = data }
    }

    companion object {
        /**
         * Class simple name, passed as the first argument to `fetchGenreSearch`.
         */
        @JvmStatic
        private val TAG = GenreSearchRootFragmentViewModel::class.java.simpleName
    }
}
