/*
 * Fetches the push access token through a helper that pairs a cache source and a network source
 * behind one PushTokenService contract. Both methods build a fresh PushAccessTokenGetParam and
 * pass the same TAG, so they address the same cache key.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

import jp.co.valvilio.ichiba.framework.api.apic.push.PushAccessTokenGetParam
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf

class PushTokenRepositoryImpl(
    pushTokenServiceNetwork: PushTokenServiceNetwork,
    pushTokenServiceCache: PushTokenServiceCache
) : PushTokenRepository {
    companion object {
        private const val TAG: String = "PushTokenRepository"
    }

    private val pushServiceHelper: RepositoryHelper<PushTokenService> = repositoryHelperOf<PushTokenService>(
        DataSource.Cache to pushTokenServiceCache,
        DataSource.Network to pushTokenServiceNetwork
    )

    override suspend fun getPNPAccessToken(forceRefresh: Boolean): String? {
        val param = PushAccessTokenGetParam()
        // A forced refresh uses NetworkReplaceCache and any other call uses Standard. The save
        // callback stores a non-null response only when it is handed the cache service, because
        // the as? cast yields null for the network one.
        return pushServiceHelper.execute(if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            { api -> api.getPNPAccessToken(TAG, param) },
            { api, response ->
                if (response != null) (api as? PushTokenServiceCache)?.put(
                    TAG,
                    param,
                    response
                )
            }
        )
    }

    override suspend fun isCacheValid(): Boolean{
        val param = PushAccessTokenGetParam()
        // Uses the Cache strategy with a no-op save, so this returns true only when a cached token
        // comes back.
        return pushServiceHelper.execute(CacheStrategy.Cache,
            { api -> api.getPNPAccessToken(TAG, param) },
            { _, _ -> }
        ) != null
    }
}
