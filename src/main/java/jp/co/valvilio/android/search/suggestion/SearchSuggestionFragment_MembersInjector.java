/*
 * Fills SearchSuggestionFragment's two injected fields from providers. injectMembers draws the
 * history manager first, then the factory manager, and hands each to a static setter that can also
 * be used alone.
 */
package jp.co.valvilio.android.search.suggestion;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
    /**
     * Both providers must be set before injectMembers, which calls get on each one at every
     * injection.
     */
    public Provider<FactoryManager> factoryManagerProvider;
    public Provider<SearchHistoryManager> searchHistoryManagerProvider;

    @Override
    public void injectMembers(SearchSuggestionFragment instance) {
        injectSearchHistoryManager(instance, this.searchHistoryManagerProvider.get());
        injectFactoryManager(instance, this.factoryManagerProvider.get());
    }

    public static void injectSearchHistoryManager(SearchSuggestionFragment instance, SearchHistoryManager searchHistoryManager) {
        instance.searchHistoryManager = searchHistoryManager;
    }

    public static void injectFactoryManager(SearchSuggestionFragment instance, FactoryManager factoryManager) {
        instance.factoryManager = factoryManager;
    }
}
