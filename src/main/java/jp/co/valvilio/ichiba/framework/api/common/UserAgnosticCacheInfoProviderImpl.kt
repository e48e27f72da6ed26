/*
 * Gives CacheService a null user ID on every call, whatever the session.
 */
package jp.co.valvilio.ichiba.framework.api.common

import jp.co.valvilio.lib.cache.CacheService

class UserAgnosticCacheInfoProviderImpl : CacheService.CacheInfoProvider {
    override fun getUserId(): String? {
        return null
    }
}
