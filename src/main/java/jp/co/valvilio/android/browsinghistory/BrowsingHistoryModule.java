/*
 * Supplies the browsing-history service to BrowsingHistoryListActivity and chooses between a
 * network-backed service and a mock filled with fake items. The mock type is read from MockService
 * and picks which named Provider providesBrowsingHistoryService calls. Every provider here is
 * @Singleton, so both the choice and the mock item list are made once per object graph.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock;
import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.type.ItemStatusType;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Browsing History module containing the service
 */
@Module(
        library = true,
        complete = false,
        injects = { BrowsingHistoryListActivity.class }
)
public class BrowsingHistoryModule {

    /**
     * BrowsingHistory mock service type
     */
    public enum BrowsingHistoryMockType {
        /** Disabled */
        NONE,
        /** Enabled */
        ENABLED
    }

    @Singleton
    @Provides
    BrowsingHistoryMockType providesBrowsingHistoryMockType(MockService mockService) {
        // Passes the key "mock_browsing_history_service" and NONE as the second argument; the enum
        // value returned decides which service the graph binds.
        return mockService.getEnumValue("mock_browsing_history_service", BrowsingHistoryMockType.NONE);
    }

    @Provides
    @Singleton
    BrowsingHistoryService providesBrowsingHistoryService(
            BrowsingHistoryMockType mockType, @Named("network")
            Provider<BrowsingHistoryService> networkProvider,
            @Named("mock") Provider<BrowsingHistoryService> mockProvider) {
        // Any value other than NONE selects the mock service. For example, ENABLED calls
        // mockProvider.get(), and networkProvider is never invoked, so no network service is
        // built.
        return mockType == BrowsingHistoryMockType.NONE ? networkProvider.get() : mockProvider.get();
    }

    // Exposes the concrete network service under the "network" qualifier with no changes.
    @Provides
    @Named("network")
    @Singleton
    BrowsingHistoryService providesBrowsingHistoryServiceNetwork(
            final BrowsingHistoryServiceNetwork networkService) {
        return networkService;
    }

    // Populates the injected mock with fake items before returning it as the "mock" service.
    @Provides
    @Named("mock")
    @Singleton
    BrowsingHistoryService providesBrowsingHistoryServiceMock(
            final BrowsingHistoryServiceMock mockService) {
        List<BrowsingHistoryItem> items = new ArrayList<>();
        // Makes 50 items with indices 0 to 49, so item ids run from 0 to 49 and shop ids from 100
        // to 149.
        for (int i = 0; i < 50; i++) {
            items.add(createMockItem(i));
        }
        mockService.setItems(items);
        return mockService;
    }

    // Numeric fields derive from itemIndex so that items can be told apart; other fields are fixed
    // texts and flags.
    private BrowsingHistoryItem createMockItem(int itemIndex) {
        BrowsingHistoryItem item = new BrowsingHistoryItem();

        item.setItemUrlRd("www.mock.com");
        item.setItemId(itemIndex);
        item.setItemPrice(itemIndex);
        item.setItemName("Mock Item");
        item.setReviewCount(itemIndex);
        item.setReviewAverage(itemIndex);
        item.setItemStatus(ItemStatusType.getTag(ItemStatusType.AVAIlABLE));
        item.setTaxFlag(0);
        item.setShopName("Mock shop");
        // Shop id is offset by 100 from the index; for example, index 3 gives shop id 103, while
        // the id, price, review count and review average are all 3.
        item.setShopId(itemIndex + 100);
        item.setShopUrl("www.mock-shop.com");
        item.setGenreidlist("/0/100939/100944/210450/405061/405062");
        item.setPostageFlag(0);
        item.setMngNumber("10000117");
        item.setItemUrl("www.mock-full.com");
        item.setItemType(1);
        item.setMobileFlag(1);
        item.setDeleteUrl("www.delete-mock.com");

        return item;
    }
}
