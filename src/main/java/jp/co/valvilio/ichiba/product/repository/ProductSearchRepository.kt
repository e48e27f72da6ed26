/*
 * Contract for product search: a ProductSearchParam goes in and one ProductSearchResponse comes
 * back, as an RxJava Single.
 */
package jp.co.valvilio.ichiba.product.repository

import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchParam

interface ProductSearchRepository {
    /**
     * Search Product
     */
    fun search(param: ProductSearchParam): Single<ProductSearchResponse>
}
