/*
 * Supplies the search data layer: a repository built from local and network search services plus
 * cookie and tracking helpers, and a history repository built on a database service. Every
 * provider is @ActivityScope, so within one component each of these objects is created once and
 * shared by everything that asks for it.
 */
package jp.co.valvilio.ichiba.search.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.history.room.SearchHistoryDb
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepositoryImpl
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.repository.SearchRepositoryImpl
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork
import jp.co.valvilio.ichiba.www.WebApi
import kotlin.jvm.JvmStatic

@Module
internal abstract class SearchModule {
    @Module
    companion object {

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideSearchRepository(
            serviceLocal: SearchServiceLocal,
            serviceNetwork: SearchServiceNetwork,
            cookieHelper: CookieHelper,
            tracker: RatTracker
        ): SearchRepository {
            // Returned as the SearchRepository interface, so injection sites request the interface
            // and the implementation class can change here alone.
            return SearchRepositoryImpl(
                serviceLocal,
                serviceNetwork,
                cookieHelper,
                tracker
            )
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideSearchServiceLocal(context: Context): SearchServiceLocal {
            return SearchServiceLocal(context)
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideSearchServiceNetwork(
            bffApi: BffApi,
            webApi: WebApi
        ): SearchServiceNetwork {
            return SearchServiceNetwork(
                bffApi,
                webApi
            )
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideSearchHistoryDatabase(context: Context): SearchHistoryServiceDatabase {
            val database = SearchHistoryDb.getDatabase(context)
            // The history service receives only the DAO from this database, not the database
            // object itself.
            val searchHistoryDao = database.searchHistoryDao()
            return SearchHistoryServiceDatabase(searchHistoryDao)
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideSearchHistoryRepository(serviceDatabase: SearchHistoryServiceDatabase): SearchHistoryRepository {
            return SearchHistoryRepositoryImpl(serviceDatabase)
        }
    }
}
