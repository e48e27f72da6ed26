/*
 * Serves shipping details from the shared cache, building on CacheService. Its grouping hook maps
 * every ShippingDetailParam to one fixed param with zero and false fields, so all shipping-detail
 * requests share a single request group. getShippingDetails reads the entry keyed by tag and param
 * within the given ttl, and isCacheValid reports the cache state for that group.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetail

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShippingDetailServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), ShippingDetailService {

    /**
     * Params of any other type pass through unchanged and keep their own grouping.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is ShippingDetailParam -> ShippingDetailParam(0L, 0L, 0, 0L, false, individualShipping = false, is39Shop = false)
            else -> param
        }
    }

    @IgnoreTestReportGenerated
    override fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailParam
    ): ShippingDetailsV2Response {
        // If the cache manager yields null, the cast to the non-null response type throws.
        return cacheManager.get<ShippingDetailsV2Response?>(
            createCacheKey(tag, param),
            ttl,
            ShippingDetailsV2Response::class.java
        ) as ShippingDetailsV2Response
    }

    @IgnoreTestReportGenerated
    fun isCacheValid(tag: String, ttl: Long, param: ShippingDetailParam): CacheState {

        // Any key in the group that has this tag's prefix counts, not only the key for this exact
        // param.
        val cacheKey = getRequestsOfGroup(param).firstOrNull {
            it.startsWith(createCacheKeyPrefix(tag))
        }

        return when (cacheKey) {
            // If no key in the group has the tag's prefix, the method reports NotExist without
            // asking the cache manager.
            null -> CacheState.NotExist
            else -> cacheManager.isCacheValid(cacheKey, ttl)
        }
    }
}
