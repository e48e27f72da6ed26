/*
 * Supplies the search package's bindings: an ItemSearchMockType read from MockService, the default
 * ItemSearchService, the same service under the "network" qualifier, and SearchManager backed by
 * SearchManagerImpl. It also lists the screens and the content provider that may be
 * members-injected through it. Every binding is a singleton, so each value is built once per
 * graph.
 */
package jp.co.valvilio.android.search;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.search.service.ItemSearchService;
import jp.co.valvilio.android.search.service.ItemSearchServiceNetwork;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionFragment;
import jp.co.valvilio.android.search.suggestion.SuggestionContentProvider;
import jp.co.valvilio.android.searchhistory.SearchHistoryFragment;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Dagger module for search package.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                SearchResultActivity.class,
                SearchResultFragment.class,
                SearchRefineActivity.class,
                SearchHistoryFragment.class,
                PriceRangeFragment.class,
                SearchSuggestionActivity.class,
                SearchSuggestionFragment.class,
                SuggestionContentProvider.class
        }
)
public class SearchModule {

    public enum ItemSearchMockType {NONE, ENABLED }

    @Provides
    @Singleton
    ItemSearchMockType providesSearchMockType(final MockService mockService) {
        // Reads the "mock_item_search_service" setting as an enum, passing NONE as the fallback.
        return mockService.getEnumValue("mock_item_search_service", ItemSearchMockType.NONE);
    }

    @Provides
    @Singleton
    ItemSearchService providesItemSearchService(ItemSearchMockType itemSearchMockType,
            @Named("network") Provider<ItemSearchService> itemSearchServiceProvider) {
        // Resolves the "network" provider here and returns its instance; because both bindings are
        // singletons, the default key and the "network" key share one ItemSearchServiceNetwork
        // instance.
        return itemSearchServiceProvider.get();
    }

    @Provides
    @Singleton
    @Named("network")
    ItemSearchService providesNetworkItemSearchService(
            ItemSearchServiceNetwork itemSearchService) {
        // Exposes the concrete network implementation under the interface type.
        return itemSearchService;
    }

    @Provides
    @Singleton
    SearchManager providesSearchManager(SearchManagerImpl impl) {
        // Exposes SearchManagerImpl under the SearchManager interface, one instance per graph.
        return impl;
    }
}
