/*
 * Supplies the purchase history screens with a purchase history service and a Kaimawari service,
 * choosing for each between a real implementation and a prepared mock according to settings read
 * from MockService. For each service, a singleton mock-type value is read first. The unqualified
 * binding then checks that value and calls get on either the @Named network or config provider or
 * the @Named mock provider. The mock providers fill their objects before returning them: thirty
 * sample orders for purchase history, and, when enabled, an event period around the current time
 * for Kaimawari.
 */
package jp.co.valvilio.android.purchasehistory;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.bean.EventPeriodInfo;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceConfig;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceMock;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceMock;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.api.app.ichiba.model.type.AdultType;
import jp.co.valvilio.sdtd.mock.MockService;

@dagger.Module(
        complete = false,
        injects = {
                PurchaseHistoryListActivity.class,
                PurchaseHistoryListFragment.class,
                PurchaseHistorySearchConditionActivity.class,
                PurchaseHistorySearchConditionFragment.class,
                PurchaseHistoryQuickSearchActivity.class,
                PurchaseHistoryQuickSearchFragment.class,
        },
        library = true
)

public class PurchaseHistoryModule {

    public static enum PurchaseHistoryMockType {
        NONE,       // Use API
        ENABLED,    // Use mock data
    }

    @Provides
    @Singleton
    PurchaseHistoryMockType providesPurchaseHistoryMockType(MockService mockService) {
        // Reads the value under the key mock_purchase_history_service, passing NONE along with it.
        // As a singleton it is read once per graph.
        return mockService.getEnumValue("mock_purchase_history_service", PurchaseHistoryMockType.NONE);
    }

    @Provides
    @Singleton
    PurchaseHistoryService providePurchaseHistoryService(PurchaseHistoryMockType mockType,
                                                         @Named("network") Provider<PurchaseHistoryService> network,
                                                         @Named("mock") Provider<PurchaseHistoryService> mock) {
        // Any value other than NONE, which in this enum means ENABLED, selects the mock. Only the
        // provider taken is invoked.
        if (mockType == PurchaseHistoryMockType.NONE) {
            return network.get();
        } else {
            return mock.get();
        }
    }

    @Provides
    @Named("network")
    @Singleton
    PurchaseHistoryService providePurchaseHistoryNetworkService(PurchaseHistoryServiceNetwork network) {
        return network;
    }

    @Provides
    @Named("mock")
    @Singleton
    PurchaseHistoryService providePurchaseHistoryMockService(PurchaseHistoryServiceMock mock) {
        ArrayList<PurchaseHistoryOrder> orders = new ArrayList<PurchaseHistoryOrder>();
        // Builds orders 1 through 30, so shop names run from Shop #1 to Shop #30. Every order
        // otherwise has the same number, shop ID and review key, and each holds one normal item
        // and one adult item.
        for (int i = 1; i <= 30; i++) {
            orders.add(buildMockOrder(i));
        }
        mock.setOrders(orders);
        // 1000L keeps the arithmetic in long: 1000*24*60*60*365*5 is 157,680,000,000 ms, about
        // five years before now, which would overflow int. Leap days are not counted.
        mock.setDate(new Date(System.currentTimeMillis() - 1000L * 24 * 60 * 60 * 365 * 5));
        return mock;
    }

    private PurchaseHistoryOrder buildMockOrder(int index) {
        PurchaseHistoryOrder order = new PurchaseHistoryOrder();
        order.setOrderNumber("299515-20140117-0378924226");
        // Set to the time the mock is built, so all thirty orders carry nearly the same date.
        order.setOrderDate(new Date());
        order.setShopId(299515);
        order.setShopUrl("http://www.shop.example/sampleshop/");
        order.setShopName("Shop #" + index);
        order.setBuyType(0);
        order.setShopReviewConfkey("d49d03194582e59c5d70ced0043be103");
        order.getItems().add(buildMockItem("Normal Item", false));
        order.getItems().add(buildMockItem("Adult Item", true));
        return order;
    }

    private PurchaseHistoryItem buildMockItem(String itemName, boolean isAdult) {
        PurchaseHistoryItem item = new PurchaseHistoryItem();
        item.setItemId(10000467);
        item.setItemCode("sampleshop:10000467");
        item.setItemName(itemName);
        item.setItemUrl("http://item.shop.example/sampleshop/4972990149532/");
        item.setGenreId(207752);
        item.setItemPrice(280);
        item.setBasketId(131257289);
        item.setItemReviewConfkey("38ed14d54525e2e16c3ffb4c43affe87");
        // The flag only chooses the adult type; every other field is the same for both items.
        item.setAdultType(isAdult ? AdultType.ADULT : AdultType.NORMAL);
        item.setImageUrls(new String[] {
            "http://thumbnail.shop.example/@0_mall/sampleshop/cabinet/goods/l/114953.jpg"
        });
        return item;
    }

    public static enum KaimawariMockType {
        NONE,      // Use config
        ENABLED,   // Start Day <= Now <= End Day
        DISABLED,  // No event period
    }

    @Provides
    @Singleton
    KaimawariMockType providesKaimawariMockType(MockService mockService) {
        // Read under the key mock_kaimawari_service with NONE passed along. The selector and the
        // mock provider both take this singleton value.
        return mockService.getEnumValue("mock_kaimawari_service", KaimawariMockType.NONE);
    }

    @Provides
    @Singleton
    KaimawariService provideKaimawariService(KaimawariMockType mockType,
                                             @Named("config") Provider<KaimawariService> config,
                                             @Named("mock") Provider<KaimawariService> mock) {
        // DISABLED as well as ENABLED selects the mock; the two differ only in how
        // provideKaimawariMockService fills the event period.
        if (mockType == KaimawariMockType.NONE) {
            return config.get();
        } else {
            return mock.get();
        }
    }

    @Provides
    @Named("config")
    @Singleton
    KaimawariService provideKaimawariConfigService(KaimawariServiceConfig config) {
        return config;
    }

    @Provides
    @Named("mock")
    @Singleton
    KaimawariService provideKaimawariMockService(KaimawariServiceMock mock, KaimawariMockType mockType) {
        // Starts with no days set, and only ENABLED fills it. DISABLED, and NONE if this binding
        // is requested directly, leave the mock with an event period that has no days.
        EventPeriodInfo eventPeriodInfo = new EventPeriodInfo();
        if (mockType == KaimawariMockType.ENABLED) {
            // 5L*24*60*60*1000 is 432,000,000 ms, or five days. The window opens five days ago and
            // closes five days from now, with the display day also five days ahead, so the current
            // time falls inside it.
            eventPeriodInfo.setStartDay(toGregorianCalendar(System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000));
            eventPeriodInfo.setEndDay(toGregorianCalendar(System.currentTimeMillis() + 5L * 24 * 60 * 60 * 1000));
            eventPeriodInfo.setDisplayDay(toGregorianCalendar(System.currentTimeMillis() + 5L * 24 * 60 * 60 * 1000));
        }
        mock.setEventPeriodInfo(eventPeriodInfo);
        return mock;
    }

    // Converts epoch milliseconds into a calendar using the default time zone and locale.
    GregorianCalendar toGregorianCalendar(long time) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(time));
        return calendar;
    }
}
