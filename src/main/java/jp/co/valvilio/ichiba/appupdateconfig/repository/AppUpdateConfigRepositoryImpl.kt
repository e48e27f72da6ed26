/*
 * Fetches the update configuration through RepositoryHelper from the network only. The service is
 * registered as the Network source at construction, and each call runs it with the NetworkOnly
 * strategy.
 */
package jp.co.valvilio.ichiba.appupdateconfig.repository

import io.reactivex.Single

import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper

class AppUpdateConfigRepositoryImpl(private val networkService: AppUpdateConfigService) : AppUpdateConfigRepository {
    private val serviceHelper = RepositoryHelper<AppUpdateConfigService>()

    init {
        serviceHelper.register(DataSource.Network, networkService)
    }

    override fun getUpdateConfig(): Single<AppUpdateConfigResponse> {
        // The helper's lambda blocks on the service's Single, and the helper's Observable is
        // wrapped back into a Single; the second callback is empty.
        return Single.fromObservable(
            serviceHelper.execute(CacheStrategy.NetworkOnly, { service -> service.getUpdateConfig().blockingGet() }, { _, _ ->
            })
        )
    }
}
