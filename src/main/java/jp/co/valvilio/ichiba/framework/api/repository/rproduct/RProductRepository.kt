/*
 * Declares the one fetch operation, which streams product responses for a tag and request
 * parameter as a Flow.
 */
package jp.co.valvilio.ichiba.framework.api.repository.rproduct

import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductParam
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductResponse

import kotlinx.coroutines.flow.Flow

interface RProductRepository {
    fun getProducts(tag: String, param: RProductParam): Flow<RProductResponse>
}
