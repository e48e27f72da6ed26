/*
 * Contract for loading the product list as one asynchronous result.
 */
package jp.co.valvilio.ichiba.rproduct.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse

internal interface RProductService {
    fun loadRProducts(): Single<RProductResponse>
}
