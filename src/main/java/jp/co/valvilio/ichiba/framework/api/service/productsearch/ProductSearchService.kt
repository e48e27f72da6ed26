/*
 * Contract for running a product search from a parameter and returning a non-null response.
 */
package jp.co.valvilio.ichiba.framework.api.service.productsearch

import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchResponse

interface ProductSearchService {
    suspend fun getProductSearch(param: ProductSearchParam): ProductSearchResponse
}
