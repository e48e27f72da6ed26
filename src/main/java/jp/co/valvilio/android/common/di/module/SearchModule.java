/*
 * Supplies activity-scoped search bindings: the interfaces SearchManager and BrandBannerService
 * are bound to their Impl classes. ItemSearchMockType is taken from MockService so callers can
 * switch item search mocking per activity component.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.search.SearchManagerImpl;
import jp.co.valvilio.android.search.brandbanner.BrandBannerService;
import jp.co.valvilio.android.search.brandbanner.BrandBannerServiceImpl;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * 商品検索関係の機能をActivityから取得するMockableなModule.
 */
@dagger.Module
@Deprecated
public class SearchModule {
    @Provides
    @ActivityScope
    public static ItemSearchMockType provideItemSearchMockType(MockService mockSerevice) {
        // Looks up the mock type under the key mock_item_search_service, passing NONE as the
        // default value for the lookup.
        return mockSerevice.getEnumValue("mock_item_search_service", ItemSearchMockType.NONE);
    }

    @Provides
    @ActivityScope
    public static SearchManager provideSearchManager(SearchManagerImpl impl) {
        return impl;
    }

    @Provides
    @ActivityScope
    public static BrandBannerService provideBrandBannerService(BrandBannerServiceImpl impl) {
        return impl;
    }


    /**
     * Two states read from MockService, with NONE as the default passed in the lookup.
     */
    public enum ItemSearchMockType {
        NONE, ENABLED
    }
}
