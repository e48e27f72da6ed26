package jp.co.valvilio.ichiba.search.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.repository.SearchRepositoryImpl
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork
import jp.co.valvilio.ichiba.www.WebApi
import kotlin.jvm.JvmStatic

/**
 * Dagger module for the dynamic search dependencies
 */
@Module
abstract class DynamicSearchModule {
    @Module
    companion object {
        /**
         * Provides [SearchServiceNetwork] concrete implementation for [SearchService]
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideSearchServiceNetwork(bffApi: BffApi, webApi: WebApi): SearchServiceNetwork {
            // Under @ActivityScope, one SearchServiceNetwork is shared by everything in the same
            // activity component.
            return SearchServiceNetwork(bffApi, webApi)
        }

        /**
         * Provides [SearchRepository] interface
         * @param networkService [SearchServiceNetwork]
         * @param context [Context]
         * @param cookieHelper [CookieHelper]
         * @param tracker [RatTracker]
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideSearchRepository(
            networkService: SearchServiceNetwork,
            context: Context,
            cookieHelper: CookieHelper,
            tracker: RatTracker
        ): SearchRepository {
            // The repository receives that same scoped SearchServiceNetwork, so both use one
            // BffApi-backed service, beside the local one that reads the bundled tab list.
            return SearchRepositoryImpl(
                SearchServiceLocal(context),
                networkService,
                cookieHelper,
                tracker
            )
        }
    }
}
