package jp.co.valvilio.ichiba.feature.search.suggestion

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.SuggestionItem

internal class SearchSuggestionFragmentViewModel(
    private val getTrackingRepository: GetTrackingRepository,
    private val getKeywordStore: GetKeywordStore
) : ViewModel() {
    private var suggestResponse: SearchSuggestResponse? = null

    private val suggestionsLiveData: MediatorLiveData<List<SuggestionItem>> = MediatorLiveData()

    /**
     * Only a non-null cause is printed; a throwable without a cause produces no output.
     */
    private class ClearErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class ResultErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class SuggestErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class HistoryErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class FetchErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class ClearSuggestionsUpdater(
        private val exception: Exception,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun clear() {
            // The stored response is dropped before mapping, so it agrees with the list mapped
            // from null.
            model.suggestResponse = null
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.mapSuggestions(null)
            // The element-wise comparison skips publishing an equal list, so observers are not
            // notified again for unchanged content.
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    private class ResponseApplier(
        private val value: Any?,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun applyResponse() {
            // The upstream flow must emit only SearchSuggestResponse; any other value throws
            // ClassCastException inside the launched coroutine.
            val response = value as SearchSuggestResponse
            model.suggestResponse = response
            val old = model.suggestionsLiveData.value.orEmpty()
            val updated = model.mapSuggestions(response)
            // Publish only when the list content actually changed
            if (!old.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    private class ResponseCollector(
        private val model: SearchSuggestionFragmentViewModel
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Setting LiveData.value requires the main thread, so the update is launched on
            // MainScope; emit returns before the list is applied.
            MainScope().launch {
                ResponseApplier(value, model).applyResponse()
            }
        }
    }

    private class TrackingSender(
        private val model: SearchSuggestionFragmentViewModel,
        private val param: SearchSuggestParam
    ) {
        suspend fun send(value: SearchSuggestResponse) {
            val sendTracking = model.getTrackingRepository.sendTracking(
                model.getKeywordStore.createTrackingParam(
                    param,
                    value
                )
            ).catch { throwable ->
                throwable.cause?.printStackTrace()
            }
            // Nothing is sent until this terminal collect runs. Because catch absorbs upstream
            // errors, send completes normally when tracking fails.
            sendTracking.collect()
        }
    }

    private class SuggestionRefresher(
        private val exception: Exception,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        /**
         * Unlike clear(), this keeps suggestResponse and only rebuilds the published list from
         * null.
         */
        fun refresh() {
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.toSuggestionItems(null)
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    private class UpdateSuggestionsJob(
        private val param: Any?,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun run() {
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.toSuggestionItems(param)
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    private class SuggestionCollector(
        private val model: SearchSuggestionFragmentViewModel
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each emitted value gets its own main-thread launch, applied in emission order.
            MainScope().launch {
                UpdateSuggestionsJob(value, model).run()
            }
        }
    }
}
