package jp.co.valvilio.ichiba.framework.api.repository.cartbadge

import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartInfoData
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam

/**
 * Repository for cart badge related data operations.
 */
interface CartBadgeRepository {

    /**
     * Get cart badge data.
     *
     * @param param request param
     * @param forceRefresh true to get from network, false to use the standard cache strategy
     * @param saveInCache true to save data in the cache, false do not save
     * @return Cart badge data
     */
    suspend fun getCartBadge(param: RefCartParam, forceRefresh: Boolean, saveInCache: Boolean): RefCartInfoData
}
