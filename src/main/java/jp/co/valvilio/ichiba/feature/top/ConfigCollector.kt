package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * emit only delegates, so values collected from a flow pass through the same locked check.
 */
class ConfigCollector(
    private val viewModel: TopFragmentViewModel
) : FlowCollector<SokuhaiMiniAppConfigResponse> {
    override suspend fun emit(value: SokuhaiMiniAppConfigResponse) {
        syncConfig(value)
    }

    suspend fun syncConfig(response: SokuhaiMiniAppConfigResponse) {
        // The mutex keeps the compare and the builder update from interleaving with other writers
        // that use refreshMutex.
        viewModel.refreshMutex.withLock {
            // This method can be called multiple times with the same response value.
            // The current config is only saved into the view model if it differs.

            if (response != viewModel.topStateLiveDataOnly.value?.sokuhaiMiniAppConfigResponse?.data) {
                // check whether config is changed or set for the first time,
                // then update the view model with new config
                viewModel.topStateBuilder.updateSokuhaiMiniAppConfig(ResponseInfoHolder(response))
                viewModel.topStateLiveData.coSet(
                    viewModel.topStateBuilder.build()
                )
            }
        }
    }
}
