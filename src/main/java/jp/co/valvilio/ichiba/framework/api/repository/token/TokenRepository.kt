/*
 * Declares suspending token access keyed by TokenParam: fetching a TokenResponse with optional
 * forced refresh, and reporting the cache's CacheState.
 */
package jp.co.valvilio.ichiba.framework.api.repository.token

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.lib.cache.CacheState

interface TokenRepository {

    suspend fun getToken(param: TokenParam, forceRefresh: Boolean): TokenResponse

    suspend fun isCacheValid(param: TokenParam): CacheState
}
