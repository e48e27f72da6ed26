/*
 * Dagger module that selects the BookmarkService implementation. A MockService setting chooses
 * between the network service and a mock service preloaded with 50 fake items. All four providers
 * are singletons, and the chooser receives Providers for both named services so only the selected
 * one is created.
 */
package jp.co.valvilio.android.bookmark;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.bookmark.service.BookmarkServiceMock;
import jp.co.valvilio.android.bookmark.service.BookmarkServiceNetwork;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.sdtd.mock.MockService;

@Module(library = true, complete = false, injects = {BookmarkListActivity.class})
public class BookmarkModule {

    // NONE selects the network service, and ENABLED selects the mock.
    public enum BookmarkMockType {
        NONE,
        ENABLED
    }

    @Provides
    @Singleton
    /* package */ BookmarkMockType providesBookmarkMockType(MockService mockService) {
        // NONE is passed as the fallback value for the mock_favorite_bookmark_service setting.
        return mockService.getEnumValue("mock_favorite_bookmark_service", BookmarkMockType.NONE);
    }

    @Provides
    @Singleton
    /* package */ BookmarkService provideBookmarkService(BookmarkMockType mockType,
                                                         @Named("network")Provider<BookmarkService> networkService,
                                                         @Named("mock")Provider<BookmarkService> mockService) {
        // Any value other than NONE (the enum only adds ENABLED) selects the mock provider.
        return mockType == BookmarkMockType.NONE ? networkService.get() : mockService.get();
    }

    @Provides
    @Singleton
    @Named("network")
    /* package */ BookmarkService provideBookmarkServiceNetwork(BookmarkServiceNetwork networkService) {
        return networkService;
    }

    @Provides
    @Singleton
    @Named("mock")
    /* package */ BookmarkService provideBookmarkServiceMock(BookmarkServiceMock mockService) {
        List<FavoriteBookmarkItem> items = new ArrayList<>();

        // setItems receives the same growing list after every add, so it ends up holding all 50
        // items, indexed 0 through 49.
        for (int i = 0; i < 50; i++) {
            items.add(createMockItem(i));
            mockService.setItems(items);
        }

        return mockService;
    }

    // Every mock item shares the same names and URLs. Only the sbm id, shop id, item id and
    // registered price follow the index, so index 7 gives ids "7" and a price of 7. memPrice "0"
    // makes the adapters show "-" as the price.
    private FavoriteBookmarkItem createMockItem(int index) {
        FavoriteBookmarkItem mockItem = new FavoriteBookmarkItem();
        mockItem.setSbmItemId(index);
        mockItem.setShopId(Integer.toString(index));
        mockItem.setItemId(Integer.toString(index));
        mockItem.setShopName("mock shop");
        mockItem.setShopUrl("www.mock-shop.com");
        mockItem.setItemName("mock item");
        mockItem.setItemUrl("www.mock-item.com");
        mockItem.setItemImagePathSmall("image small");
        mockItem.setItemImagePath("image large");
        mockItem.setItemType(1);
        mockItem.setRegisteredPrice(index);
        mockItem.setMemPrice("0");
        mockItem.setInventory(1);
        mockItem.setReviewCount(100);
        mockItem.setReviewUrl("www.mock-item-review.com");
        mockItem.setPointRate(1);
        mockItem.setReviewAverage(2);
        mockItem.setPostageFlag(1);
        mockItem.setTaxFlag(1);
        mockItem.setDeviceType("11");
        mockItem.setMobileShopUrl("www.mock-mobile-shop.com");
        mockItem.setMobileItemUrl("www.mock-mobile-item.com");

        return mockItem;
    }

}
