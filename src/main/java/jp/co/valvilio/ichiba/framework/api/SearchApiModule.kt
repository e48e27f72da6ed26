/*
 * Wires search and search history for the app-wide component. History flows from the application
 * context through the SearchHistoryDb DAO into a database service and a repository, which a helper
 * then combines with prefecture and genre converters. Search requests go through a repository over
 * a network service that holds both BffApi and WebApi. The two converter providers are unscoped,
 * while the rest are singletons.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.database.search.SearchHistoryDb
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.PrefectureConverter
import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

@Module
@InstallIn(SingletonComponent::class)
object SearchApiModule {
    /**
     * Unscoped: each request builds a new PrefectureConverter around the PrefectureRepository
     * supplied by another module.
     */
    @Provides
    fun providePrefectureConverter(
        prefectureRepository: PrefectureRepository
    ): PrefectureConverter = PrefectureConverter(prefectureRepository)

    @Provides
    fun provideSearchGenreConverter(
        genreRepository: GenreRepository,
    ): GenreConverter = GenreConverter()

    @Provides
    @Singleton
    fun provideSearchHistoryRepository(
        databaseService: SearchHistoryServiceDatabase
    ): SearchHistoryRepository = SearchHistoryRepositoryImpl(databaseService)

    /**
     * The helper is a singleton, so it keeps the converter instances it got when first created,
     * even though their providers are unscoped.
     */
    @Provides
    @Singleton
    fun provideSearchHistoryRepositoryHelper(
        searchHistoryRepository: SearchHistoryRepository,
        prefectureConverter: PrefectureConverter,
        searchGenreConverter: GenreConverter
    ): SearchHistoryRepositoryHelper =
        SearchHistoryRepositoryHelper(
            searchHistoryRepository,
            prefectureConverter,
            searchGenreConverter
        )

    @Provides
    @Singleton
    fun provideSearchHistoryServiceDatabase(
        @ApplicationContext context: Context
    ): SearchHistoryServiceDatabase {
        // The DAO comes from the SearchHistoryDb instance returned for the application context,
        // fetched once because this provider is singleton-scoped.
        val dao = SearchHistoryDb.getDatabase(context).historyDao()
        return SearchHistoryServiceDatabase(dao)
    }

    @Provides
    @Singleton
    fun provideSearchRepository(
        networkService: SearchServiceNetwork,
    ): SearchRepository = SearchRepositoryImpl(networkService)

    /**
     * One singleton network service carries both BffApi and WebApi for the search repository.
     */
    @Singleton
    @Provides
    fun provideSearchServiceNetwork(
        bffApi: BffApi,
        webApi: WebApi
    ): SearchServiceNetwork = SearchServiceNetwork(
        bffApi = bffApi,
        webApi = webApi
    )
}
