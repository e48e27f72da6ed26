/*
 * Loads the genre tree for the current genre, and turns a tapped child genre into a finished
 * dynamic search. fetchFragmentInfo wraps emitGenreFragmentInfo in an Observable. That call
 * launches a coroutine that collects the repository's genre tree flow and emits
 * GenreFragmentInfoHolder values. onGenreInfoNext publishes each value to _fragmentInfo and
 * disposes the load once no sub-request is pending, and finishLoading clears _isLoading.
 * onEventTriggered later reads that stored response to build the selected genre path, so a
 * selection does nothing until a load has delivered data.
 */
package jp.co.valvilio.ichiba.genre.search.child

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.genre.search.parents
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule.Companion.asGenreModule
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

class GenreSearchChildFragmentViewModel @Inject constructor(
    app: Application,
    searchRepository: SearchRepository,
    genreRepository: GenreRepository,
    prefectureProvider: DefaultPrefectureProvider,
    private val eventHandler: EventHandler,
    ratTracker: RatTracker
) : GenreSearchSubFragmentViewModel(app, searchRepository, genreRepository, prefectureProvider, ratTracker) {
    /**
     * Tracks outstanding sub-requests by key. A fresh map is assigned on every fetch, and an empty
     * map means the current load may be disposed.
     */
    private var subRequests = ConcurrentHashMap<String, Disposable>()
    /**
     * Subscription of the current load. While it is not disposed, fetchFragmentInfo ignores
     * further calls.
     */
    private var request: Disposable = EmptyDisposable()

    private val viewTypes: ArrayList<GenreSectionAdapterViewType> =
        arrayListOf<GenreSectionAdapterViewType>(GenreSectionAdapterViewType.Genre)

    /**
     * Returns the same list instance on every call, holding only the Genre section.
     */
    override fun buildDisplaySections(): ArrayList<GenreSectionAdapterViewType> {
        return viewTypes
    }

    override fun onEventTriggered(fragment: GenreSearchSubFragment, event: Event) {
        when (event) {
            is Event.Reload -> {
                fetchFragmentInfo(null)
            }
            is Event.SelectSearchGenre -> {
                // A missing genre id, a host that is not a GenreSearchActivity, no loaded response
                // or no genre module each makes the selection a no-op.
                val genreId = genre?.genreId ?: return
                val activity = fragment.activity ?: return
                if (activity !is GenreSearchActivity) {
                    return
                }

                val dynamicSearchResponse = this._fragmentInfo.value?.searchDynamicResponse?.data ?: return
                val searchModule =
                    dynamicSearchResponse.getModules<jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule>(
                        DynamicSearchModules.Genre
                    )?.asGenreModule()
                searchModule?.data?.let {
                    val response = GenreMapper(it).toGenreSearchResponse(activity, genreId) ?: return
                    // The path runs from root to the tapped genre: the parents, then the current
                    // genre, then the tapped item one level deeper. For example, a current
                    // genreLevel of 2 gives the new item level 3, and a null current leaves its
                    // level null. The last argument is 1 for a leaf item and 0 otherwise.
                    val paths = arrayListOf<GenreSearchItem>().apply {
                        addAll(response.parents.orEmpty())
                        response.current?.let { item -> add(item) }
                        add(
                            GenreSearchItem(
                                event.item.id,
                                event.item.name,
                                response.current?.genreLevel?.plus(1),
                                if (event.item.leaf == true) 1 else 0
                            )
                        )
                    }
                    activity.finishWithDynamicSearch(paths, dynamicSearchResponse)
                }
            }
            else -> {
                // Every other event type goes to the injected handler.
                eventHandler.handleEvent(fragment, event)
            }
        }
    }

    override fun fetchFragmentInfo(onNext: Consumer<GenreFragmentInfoHolder>?) {
        // Guards against overlapping loads: while a request is still running this call is a no-op,
        // so its onNext callback is never invoked.
        if (!request.isDisposed) {
            return
        }
        _isLoading.value = true
        subRequests = ConcurrentHashMap()
        // Failures travel inside the holder rather than as stream errors. doFinally runs on
        // completion, or on disposal from onGenreInfoNext, so loading is cleared either way.
        request = Observable.create { emitter: ObservableEmitter<GenreFragmentInfoHolder> ->
            Companion.emitGenreFragmentInfo(this, emitter)
        }
            .doOnNext { result: GenreFragmentInfoHolder -> Companion.onGenreInfoNext(this, onNext, result) }
            .doFinally { Companion.finishLoading(this) }
            .subscribe()
    }

    companion object {
        private const val REQUEST_SEARCH_DYNAMIC = "REQUEST_SEARCH_DYNAMIC"

        private fun emitGenreFragmentInfo(
            vm: GenreSearchChildFragmentViewModel,
            emitter: ObservableEmitter<GenreFragmentInfoHolder>
        ) {
            val genreId = vm.genre?.genreId
            // Only one request is made, but the response is still updated under a lock for consistency
            val lock = ReentrantLock()
            var response = GenreFragmentInfoHolder(genreId)

            // Without a genre id no request is made: a holder carrying an error is emitted and the
            // stream completes at once.
            if (genreId == null) {
                lock.lock()
                response = response.toBuilder().setSearchDynamicResponse(
                    ResponseInfoHolder(
                        data = null,
                        error = NullPointerException("GenreID is null")
                    )
                ).build()
                lock.unlock()
                emitter.onNext(response)
                emitter.onComplete()
                return
            }

            vm.viewModelScope.launch {
                // Called for each flow value and for a caught error. It replaces the holder with
                // one carrying the latest data or error, removes the pending marker so
                // onGenreInfoNext can dispose the load, then emits.
                val onEvent: (DynamicSearchResponse?, Throwable?) -> Unit = { data, error ->
                    lock.lock()
                    response = response.toBuilder().setSearchDynamicResponse(
                        ResponseInfoHolder(
                            data = data,
                            error = error
                        )
                    ).build()
                    vm.subRequests.remove(REQUEST_SEARCH_DYNAMIC)
                    lock.unlock()
                    emitter.onNext(response)
                }

                // Filters come from buildFilterState for the store and genre. catch turns a flow
                // failure into one error emission through onEvent, instead of letting the
                // exception end the coroutine.
                vm.searchRepository
                    .getGenreTree(vm.buildFilterState(vm.storeUUID, genreId).filters)
                    .catch { throwable -> onEvent.invoke(null, throwable) }
                    .collect { dynamicSearchResponse ->
                        onEvent.invoke(dynamicSearchResponse, null)
                    }
            }
            // Marks the dynamic search as pending; onEvent removes this entry before it emits.
            vm.subRequests[REQUEST_SEARCH_DYNAMIC] = Disposables.empty()
        }

        private fun onGenreInfoNext(
            vm: GenreSearchChildFragmentViewModel, onNext: Consumer<GenreFragmentInfoHolder>?, result: GenreFragmentInfoHolder
        ) {
            // Publishes the holder before calling onNext, so the callback sees _fragmentInfo
            // already updated.
            vm._fragmentInfo.value = result

            if (onNext != null) {
                onNext.accept(result)
            }

            // Once every sub-request has reported, the load is disposed, which lets
            // fetchFragmentInfo start again and fires doFinally.
            if (vm.subRequests.isEmpty() && !vm.request.isDisposed) {
                vm.request.dispose()
            }
        }

        private fun finishLoading(vm: GenreSearchChildFragmentViewModel) {
            vm._isLoading.value = false
        }
    }
}
