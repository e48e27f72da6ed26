/*
 * Supplies CacheService with whatever user ID SessionManager reports at each call, which may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.common

import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.cache.CacheService

class CacheInfoProviderImpl(private val sessionManager: SessionManager) : CacheService.CacheInfoProvider {

    override fun getUserId(): String? {
        return sessionManager.fetchUserId()
    }
}
