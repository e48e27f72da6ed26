/*
 * Serves cart badge data from a local cache instead of the network. getCartBadge builds a key from
 * tag and param through the inherited createCacheKey. It then asks the CacheManager for a
 * RefCartInfoData stored under that key within ttl.
 */
package jp.co.valvilio.ichiba.framework.api.service.cartbadge

import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartInfoData
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CartBadgeServiceCache constructor(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), CartBadgeService {

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getCartBadge(tag: String, ttl: Long, param: RefCartParam): RefCartInfoData? {
        return inIO {
            // cacheManager here is the property inherited from CacheService, because the
            // constructor parameter of that name is not declared as a property.
            cacheManager.get(
                this@CartBadgeServiceCache.createCacheKey(tag, param),
                ttl,
                RefCartInfoData::class.java
            )
        }
    }

}
