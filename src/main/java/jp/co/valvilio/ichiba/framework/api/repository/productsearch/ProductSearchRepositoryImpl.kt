/*
 * Answers product search requests through a repository helper that knows only a network data
 * source. The helper is built once per instance, and its cache action is empty, so nothing from a
 * result is stored.
 */
package jp.co.valvilio.ichiba.framework.api.repository.productsearch

import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchResponse
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf

class ProductSearchRepositoryImpl(
    networkService: ProductSearchServiceNetwork
) : ProductSearchRepository {

    private val productSearchRepositoryHelper: RepositoryHelper<ProductSearchServiceNetwork> =
        repositoryHelperOf(
            DataSource.Network to networkService
        )

    /**
     * The interface allows null, but the non-null assertion turns a null helper result into a
     * NullPointerException, so callers get either a response or an exception.
     */
    override suspend fun getProductSearch(param: ProductSearchParam): ProductSearchResponse =
        productSearchRepositoryHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { network -> network.getProductSearch(param) },
            cacheAction = { _, _ -> }
        )!!
}
