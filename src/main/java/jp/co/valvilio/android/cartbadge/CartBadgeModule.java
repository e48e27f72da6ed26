/*
 * Dagger module that decides which CartBadgeManager the app receives. A mock setting read from
 * MockService selects either the network-backed manager or a mock manager preset with a fixed
 * count.
 */
package jp.co.valvilio.android.cartbadge;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.sdtd.mock.MockService;

@dagger.Module(
        complete = false,
        library = true,
        injects = {
                CartBadgeRefreshTask.class,
                CartBadgeLoginBroadcastReceiver.class
        }
)
public class CartBadgeModule {

    /**
     * Types of mock we support.
     */
    public enum CartBadgeMockType {
        NONE,
        FIXED_0ITEMS,
        FIXED_10ITEMS,
        FIXED_100ITEMS,
        FIXED_1000ITEMS
    }

    @Provides
    @Singleton
    CartBadgeMockType provideMockType(final MockService mockService) {
        // NONE is passed as the second argument, and NONE means no mock in provideManager below.
        return mockService.getEnumValue("mock_cartbadgemanager_service", CartBadgeMockType.NONE);
    }

    @Provides
    @Singleton
    CartBadgeManager provideManager(final CartBadgeMockType type,
            @Named("network") final Provider<CartBadgeManager> networkProvider,
            @Named("mock") final Provider<CartBadgeManager> mockProvider) {
        // Any value other than NONE, including FIXED_0ITEMS, selects the mock.
        return type == CartBadgeMockType.NONE ? networkProvider.get() : mockProvider.get();
    }

    @Provides
    @Singleton
    @Named("network")
    CartBadgeManager provideNetworkManager(CartBadgeManagerNetwork manager) {
        return manager;
    }

    @Provides
    @Singleton
    @Named("mock")
    CartBadgeManager provideMockManager(CartBadgeManagerMock manager,
            CartBadgeMockType mockType) {
        // The timestamp is the moment this provider runs, which happens once per graph because the
        // binding is @Singleton.
        manager.setTimestamp(System.currentTimeMillis());
        switch (mockType) {
            case FIXED_10ITEMS:
                manager.setCount(10);
                break;
            case FIXED_100ITEMS:
                manager.setCount(100);
                break;
            case FIXED_1000ITEMS:
                manager.setCount(1000);
                break;
            // NONE also lands here, giving a count of 0 if the mock binding is requested directly.
            case FIXED_0ITEMS:
            default:
                manager.setCount(0);
        }
        return manager;
    }
}
