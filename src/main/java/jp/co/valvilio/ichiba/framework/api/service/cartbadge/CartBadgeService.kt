/*
 * Contract for loading cart badge data; null is a legal result when nothing is found.
 */
package jp.co.valvilio.ichiba.framework.api.service.cartbadge

import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartInfoData
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam

interface CartBadgeService {

    suspend fun getCartBadge(tag: String, ttl: Long, param: RefCartParam): RefCartInfoData?

}
