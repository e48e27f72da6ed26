/*
 * Collects a flow of search responses and hands each emitted response to the view model's success
 * handler.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultCollector(
    private val viewModel: SearchResultFragmentViewModel,
) : FlowCollector<DynamicSearchResponse> {

    /**
     * Each response is forwarded unchanged; nothing is buffered or filtered here.
     */
    override suspend fun emit(value: DynamicSearchResponse) {
        viewModel.onSearchSuccess(value)
    }
}
