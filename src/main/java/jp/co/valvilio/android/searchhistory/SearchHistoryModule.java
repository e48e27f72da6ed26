/*
 * Declares the Dagger bindings for the search-history screen; the SearchHistoryManager it provides
 * is the SearchHistoryManagerDb instance itself, kept as one singleton per graph.
 */
package jp.co.valvilio.android.searchhistory;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb;

@dagger.Module(
        complete = false,
        injects = {
                SearchHistoryFragment.class
        },
        library = true)
public class SearchHistoryModule {

    @Provides
    @Singleton
    SearchHistoryManager providesSearchHistoryManager(SearchHistoryManagerDb database) {
        return database;
    }
}
