/*
 * Fetches the app info config from the current environment's config endpoint, records the response
 * or its exception in the shared top state, and returns the response, or null when the request
 * threw.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class AppInfoConfigLoader(
    private val viewModel: TopFragmentViewModel,
) {
    suspend fun load(): AppInfoConfigResponse? {
        val result = runCatching {
            viewModel.configRepository.getAppInfoConfig(
                AppInfoConfigParam(viewModel.appEnvironmentPreferences.getAppEnvironment().appInfoConfigEndpoint),
                false
            )
        }
        // The builder and LiveData are shared with the other loaders here, so the lock keeps each
        // update and publish pair from interleaving.
        viewModel.refreshMutex.withLock {
            viewModel.topStateBuilder.setAppInfoConfig(ResponseInfoHolder(result.getOrNull(), result.exceptionOrNull()))
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
        return result.getOrNull()
    }
}
