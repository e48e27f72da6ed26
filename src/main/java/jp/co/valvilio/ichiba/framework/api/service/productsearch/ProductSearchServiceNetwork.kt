/*
 * Runs a product search through BffApi. It wraps the parameter in a ProductSearchRequest, executes
 * the call with executeWithLog and returns the body through bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.productsearch

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchRequest
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ProductSearchServiceNetwork(
    private val bffApi: BffApi
) : ProductSearchService {

    override suspend fun getProductSearch(param: ProductSearchParam): ProductSearchResponse =
        inIO {
            val request = ProductSearchRequest(param)
            // Nothing here catches errors, so anything thrown by executeWithLog or
            // bodyElseException reaches the caller.
            bffApi.getProductSearch(request.createRequest()).executeWithLog().bodyElseException()
        }
}
