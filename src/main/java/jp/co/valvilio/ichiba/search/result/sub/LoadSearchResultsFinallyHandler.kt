package jp.co.valvilio.ichiba.search.result.sub

import androidx.lifecycle.MutableLiveData

internal class LoadSearchResultsFinallyHandler(
    private val viewModel: SearchResultFragmentViewModel,
) {

    fun create() {
        // Resets the view model's loading flag to false; it takes no result or error argument.
        (viewModel.getLoading() as MutableLiveData<Boolean>).value = false
    }
}
