/*
 * Implements product search over the network by turning the search parameters into a request for
 * the BFF API client.
 */
package jp.co.valvilio.ichiba.product.service

import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchRequest

class ProductSearchServiceNetwork(private val bffAPI: BffApi) : ProductSearchService {

    override fun searchProducts(param: ProductSearchParam): Single<ProductSearchResponse> {
        // Returns the client's Single directly with no added operators, so its errors and
        // scheduling reach the caller unchanged.
        return bffAPI.getProductSearchList(ProductSearchRequest(param).request())
    }
}
