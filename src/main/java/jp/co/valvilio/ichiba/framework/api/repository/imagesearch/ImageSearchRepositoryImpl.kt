/*
 * Fetches image-search tabs from a local service and uploads images through a network service,
 * each through its own repository helper that is bound to one DataSource. Both methods run their
 * work inside inIO and pass an empty cacheAction. They turn a null result from execute into a
 * NullPointerException with !!.
 */
package jp.co.valvilio.ichiba.framework.api.repository.imagesearch

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class ImageSearchRepositoryImpl(
    mainLocalService: ImageSearchMainService,
    networkService: ImageSearchService
) : ImageSearchRepository {

    /**
     * The helper is keyed only to DataSource.Local, which matches the CacheStrategy.Local that
     * getTabs uses.
     */
    private val mainServiceHelper =
        repositoryHelperOf<ImageSearchMainService>(
            DataSource.Local to mainLocalService
        )

    /**
     * The helper is keyed only to DataSource.Network, which matches the CacheStrategy.Network that
     * uploadImage uses.
     */
    private val networkServiceHelper =
        repositoryHelperOf<ImageSearchService>(
            DataSource.Network to networkService
        )

    override suspend fun getTabs(): TabsResponse = inIO {
        mainServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { it.getTabs() },
            cacheAction = { _, _ -> }
        )!!
    }

    /**
     * The byte array and param are passed unchanged to the network service's uploadImage.
     */
    override suspend fun uploadImage(byteArray: ByteArray, param: RISPParam): RISPResponse = inIO {
        networkServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.uploadImage(byteArray, param) },
            cacheAction = { _, _ -> }
        )!!
    }
}
