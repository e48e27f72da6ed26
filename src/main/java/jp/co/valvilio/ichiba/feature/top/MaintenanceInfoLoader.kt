/*
 * Fetches maintenance info, passing forceRefresh to the repository, then writes the response or
 * its exception into the shared top state and publishes a rebuilt snapshot.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class MaintenanceInfoLoader(
    private val viewModel: TopFragmentViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        // A failed request is recorded in the state instead of being thrown.
        val result = runCatching {
            viewModel.maintenanceInfoRepository.getMaintenanceInfo(
                "TopFragmentViewModel",
                MaintenanceInfoParam(),
                forceRefresh
            )
        }
        // Holding the shared refresh mutex means each snapshot is built from a builder that no
        // other loader is changing at that moment.
        viewModel.refreshMutex.withLock {
            viewModel.topStateBuilder.setMaintenanceInfo(ResponseInfoHolder(result.getOrNull(), result.exceptionOrNull()))
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
    }
}
