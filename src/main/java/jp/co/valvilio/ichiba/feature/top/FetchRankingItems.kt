/*
 * Loads ranking items through the view model and records the result in the shared top-state
 * builder under the refresh mutex, then publishes the rebuilt state.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class FetchRankingItems(
    private val viewModel: TopFragmentViewModel,
    private val refresh: Boolean,
){

    suspend operator fun invoke() {
        // A failed load becomes a holder with a null response and the captured exception instead
        // of being rethrown.
        val rankingItems = runCatching { viewModel.loadRankingItem(refresh = refresh) }
        viewModel.refreshMutex.withLock {
            viewModel.topStateBuilder.setRankingItem(
                result = ResponseInfoHolder(
                    response = rankingItems.getOrNull(),
                    exception = rankingItems.exceptionOrNull()
                )
            )
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
    }
}
