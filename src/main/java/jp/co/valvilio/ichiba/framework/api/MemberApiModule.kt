/*
 * Wires member data access. A cache service and a network service over BffApi are built first,
 * then providerMemberRepository joins them in a MemberRepositoryImpl. The cache service pairs a
 * CachePreferences and a CacheManager under the Member group.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

public object MemberApiModule {
    /**
     * The shared group name for the preferences and the manager created in
     * provideMemberServiceCache.
     */
    private const val CACHE_GROUP = "Member"

    public fun provideMemberServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): MemberServiceCache {
        return MemberServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    public fun provideMemberServiceNetwork(bffApi: BffApi): MemberServiceNetwork {
        return MemberServiceNetwork(bffApi)
    }

    public fun providerMemberRepository(
        networkService: MemberServiceNetwork,
        cacheService: MemberServiceCache
    ): MemberRepository {
        // The network service goes first and the cache service second, the reverse of the order in
        // which their providers are declared above.
        return MemberRepositoryImpl(networkService, cacheService)
    }
}
