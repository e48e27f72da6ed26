/*
 * Supplies the member data objects to Dagger: a network service over the BFF API, a cache service
 * built from login state, preferences and a cache manager, and a repository that combines both.
 * Each provider is @AppScope, so the repository and both services are created once per app-scope
 * component and shared by every place that injects them.
 */
package jp.co.valvilio.ichiba.member.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.member.repository.MemberRepositoryImpl
import jp.co.valvilio.ichiba.member.services.MemberServiceCache
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class MemberModule {
    @Module
    companion object {

        @AppScope
        @Provides
        @JvmStatic
        fun provideMemberRepository(serviceNetwork: MemberServiceNetwork,
                                    serviceCache: MemberServiceCache): MemberRepository {
            return MemberRepositoryImpl(serviceNetwork, serviceCache)
        }

        @AppScope
        @Provides
        @JvmStatic
        fun provideMemberServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): MemberServiceCache {
            // The preferences and the cache manager are both created with the name "Member", so a
            // rename has to change both strings together.
            return MemberServiceCache(
                loginService,
                CachePreferences(context, "Member"),
                CacheManager(cacheProvider, "Member", true, true)
            )
        }

        @AppScope
        @Provides
        @JvmStatic
        fun provideMemberServiceNetwork(bffApi: BffApi): MemberServiceNetwork {
            return MemberServiceNetwork(bffApi)
        }
    }
}
