/*
 * Contract for a service that returns a product response for a tag, TTL and parameter, or null.
 */
package jp.co.valvilio.ichiba.framework.api.service.rproduct

import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductParam
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductResponse

interface RProductService {
    fun getRProduct(tag: String, ttl: Long, param: RProductParam): RProductResponse?
}
