/*
 * Declares the product search contract: search parameters go in, and one asynchronous search
 * response comes out.
 */
package jp.co.valvilio.ichiba.product.service

import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchParam

interface ProductSearchService {

    fun searchProducts(param: ProductSearchParam): Single<ProductSearchResponse>

}
