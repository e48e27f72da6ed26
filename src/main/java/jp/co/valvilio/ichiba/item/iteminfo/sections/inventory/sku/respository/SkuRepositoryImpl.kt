/*
 * Serves SKU tab data through a RepositoryHelper. The local service is registered once under
 * DataSource.Local, and each fetch uses CacheStrategy.Local.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.respository

import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.local.SkuLocalService
import jp.co.valvilio.ichiba.tab.TabsResponse

import kotlinx.coroutines.flow.Flow

class SkuRepositoryImpl(
    skuLocalService: SkuLocalService,
) : SkuRepository {

    private val repositoryHelper =
        RepositoryHelper<SkuLocalService>()
            .apply {
                register(DataSource.Local, skuLocalService)
            }

    override fun getTabs(): Flow<TabsResponse> =
        repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.Local,
            remoteFetch = { service ->
                service.loadTabs().blockingGet()
            },
            localStore = { _, _ -> }
        )

}
