/*
 * Declares product search as one suspending call that takes a search parameter and may return no
 * response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.productsearch

import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchResponse

interface ProductSearchRepository {
    suspend fun getProductSearch(param: ProductSearchParam): ProductSearchResponse?
}
