/*
 * Serves tokens through a RepositoryHelper that joins a network and a cache TokenService. getToken
 * runs one retrieval on whichever service the chosen strategy picks, passing TAG and the
 * guest-access ttl read from preferences on each call, and caches only valid results. isCacheValid
 * queries the cache service and clears it when the answer is Invalid or the check throws.
 */
package jp.co.valvilio.ichiba.framework.api.repository.token

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.ichiba.framework.api.service.token.TokenService
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork
import jp.co.valvilio.ichiba.framework.environment.token.RaeTokenConfigPreferences
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState

class TokenRepositoryImpl(
    networkService: TokenServiceNetwork,
    private val cacheService: TokenServiceCache,
    private val raeTokenConfigPreferences: RaeTokenConfigPreferences
) : TokenRepository {

    /**
     * Both sources share the TokenService type, so one retrievalAction lambda serves either; the
     * cache service is also kept as a field so isCacheValid can clear it directly.
     */
    private val tokenServiceHelper: RepositoryHelper<TokenService> = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    /**
     * The helper's result is asserted with !!, so a null result reaches the caller as a
     * NullPointerException.
     */
    override suspend fun getToken(param: TokenParam, forceRefresh: Boolean): TokenResponse =
        tokenServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { service ->
                service.getToken(
                    TAG,
                    raeTokenConfigPreferences.guestRaeTokenAccess.ttl,
                    param
                )
            },
            cacheAction = { service, result ->
                if (service is TokenServiceCache && result != null && result.isValid) {
                    service.put(TAG, param, result)
                }
            }
        )!!

    override suspend fun isCacheValid(param: TokenParam): CacheState {
        // runCatching maps any thrown error, including the NullPointerException from !!, to
        // CacheState.Invalid, which then triggers the clear below.
        val cacheState = runCatching {
            tokenServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = { service ->
                    if (service is TokenServiceCache) {
                        service.isCacheValid(
                            TAG,
                            raeTokenConfigPreferences.guestRaeTokenAccess.ttl,
                            param
                        )
                    } else {
                        // Any other service reports NotExist.
                        CacheState.NotExist
                    }
                },
                cacheAction = { _, _ -> }
            )!!
        }.getOrDefault(CacheState.Invalid)
        // An invalid (or failed) check drops the cached token
        if (cacheState == CacheState.Invalid) {
            cacheService.clear()
        }
        return cacheState
    }

    companion object {
        private const val TAG = "TokenRepositoryImpl"
    }
}
