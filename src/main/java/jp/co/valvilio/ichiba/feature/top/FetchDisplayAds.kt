/*
 * Fetches display ads through the view model's ads helper and stores the outcome, success or
 * failure, in the shared top-state builder, then publishes the rebuilt state to the live data.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class FetchDisplayAds(
    private val viewModel: TopFragmentViewModel,
    private val refresh: Boolean,
) {

    suspend operator fun invoke() {
        val displayAds = runCatching {
            viewModel.adsHelper.fetchDisplayAds(
                refresh = refresh
            )
        }
        // The fetch runs outside the mutex, so only the builder update and the publish are
        // serialized with the other fetchers.
        viewModel.refreshMutex.withLock {
            viewModel.topStateBuilder.setDisplayAds(
                result = ResponseInfoHolder(
                    response = displayAds.getOrNull(),
                    exception = displayAds.exceptionOrNull()
                )
            )
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
    }
}
