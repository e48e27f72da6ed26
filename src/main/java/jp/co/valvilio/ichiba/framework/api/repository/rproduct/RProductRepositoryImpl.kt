/*
 * Implements the product repository through a RepositoryHelper that has the local asset service
 * registered as its Local data source. getProducts passes the helper the Local cache strategy and
 * a lambda that calls getRProduct with the caller's tag, the shared ApiConst TTL and the param. It
 * then drops null results from the returned flow.
 */
package jp.co.valvilio.ichiba.framework.api.repository.rproduct

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductParam
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductResponse
import jp.co.valvilio.ichiba.framework.api.service.rproduct.RProductService
import jp.co.valvilio.ichiba.framework.api.service.rproduct.RProductServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class RProductRepositoryImpl(
    localService: RProductServiceLocal
) : RProductRepository {

    /**
     * The helper is built once per repository instance, and only the Local source is registered on
     * it.
     */
    private val rProductRepositoryHelper = with(RepositoryHelper<RProductService>()) {
        setDataSource(DataSource.Local, localService)
        this
    }

    override fun getProducts(tag: String, param: RProductParam): Flow<RProductResponse> {
        // The two-argument callback is left empty. Because of filterNotNull, a null response is
        // skipped rather than passed on to collectors.
        return rProductRepositoryHelper.executeAsFlow(
            CacheStrategy.Local,
            { it.getRProduct(tag, ApiConst.rProductTTL, param) },
            { _, _ ->
            }
        ).filterNotNull()
    }
}
