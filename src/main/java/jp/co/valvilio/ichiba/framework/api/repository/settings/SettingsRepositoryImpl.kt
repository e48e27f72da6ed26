/*
 * Serves settings items from a local service only. Each request goes through a RepositoryHelper
 * built around that single data source, and the call is wrapped in inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.settings

import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsParam
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsResponse
import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class SettingsRepositoryImpl(
    localService: SettingsServiceLocal
) : SettingsRepository {

    /**
     * DataSource.Local is the only source registered, which matches the Local cache strategy
     * passed in getSettingsItems.
     */
    private val settingsServiceHelper: RepositoryHelper<SettingsServiceLocal> =
        repositoryHelperOf(DataSource.Local to localService)

    override suspend fun getSettingsItems(param: SettingsParam): SettingsResponse? = inIO {
        // The cache action is a no-op that ignores both of its arguments.
        settingsServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { service -> service.getSettingsItems(param) },
            cacheAction = { _, _ -> }
        )
    }
}
