/*
 * Backs the search history screen. It loads the stored history from SearchHistoryRepository into
 * LiveData, clears it on request, and sends page-view and delete-click events to the optional
 * RatTracker. Clearing reloads the list and shows a snackbar whether it succeeds or fails. Loading
 * that fails publishes an empty list.
 */
package jp.co.valvilio.ichiba.search.history

import android.app.Application
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.FragmentSearchRefineHistoryBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

open class SearchHistoryFragmentViewModel(
    app: Application,
    private val ratTracker: RatTracker?,
    private val searchHistoryRepository: SearchHistoryRepository,
) : CoreViewModel(app) {

    private val loadingState = MutableLiveData(false)
    private val searchHistories = MutableLiveData<ArrayList<SearchHistory>>()

    fun clearSearchHistory(binding: FragmentSearchRefineHistoryBinding) {
        viewModelScope.launch {
            searchHistoryRepository.clearSearchHistory()
                .flowOn(Dispatchers.Main)
                .catch {
                    loadSearchHistory()
                    showSnackbar(binding, R.string.error_occurred)
                }
                .onCompletion {
                    trackDeleteSearchHistory()
                }
                .collect {
                    // Each value emitted by the clear flow triggers a reload and the success
                    // snackbar.
                    loadSearchHistory()
                    showSnackbar(binding, R.string.search_history_deleted)
                }
        }
    }

    @VisibleForTesting
    fun buildDeleteClickParam(): ClickTrackerParam {
        val param = ClickTrackerParam()
        param.setReferrer("searchhistory")
        param.setTargetElement("all_search_history.delete")
        return param
    }

    @VisibleForTesting
    fun buildPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("searchhistory")
        return param
    }

    fun getSearchHistories(): LiveData<ArrayList<SearchHistory>> {
        return searchHistories
    }

    fun loadSearchHistory() {
        viewModelScope.launch {
            searchHistoryRepository.getSearchHistoryList()
                .catch { searchHistories.value = arrayListOf() }
                .collect { it?.let { list -> searchHistories.value = arrayListOf(*list.toTypedArray()) } }
        }
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    @VisibleForTesting
    fun trackDeleteSearchHistory() {
        ratTracker?.track(buildDeleteClickParam())
        // After the click is sent, the page name is also stored in the shared RatConstants.value,
        // as in trackPageView.
        RatConstants.value = "searchhistory"
    }

    fun trackPageView() {
        val param = buildPageViewParam()
        ratTracker?.track(param)
        RatConstants.value = "searchhistory"
    }

    @VisibleForTesting
    fun showSnackbar(binding: FragmentSearchRefineHistoryBinding, @StringRes resId: Int) {
        // The anchor places the snackbar above the clear button container, so the message does not
        // cover that container.
        Snackbar
            .make(binding.root, resId, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.clearButtonContainer)
            .show()
    }

    companion object {
        /**
         * Simple class name, usable as a log or fragment tag.
         */
        val TAG = SearchHistoryFragmentViewModel::class.java.simpleName
    }
}
