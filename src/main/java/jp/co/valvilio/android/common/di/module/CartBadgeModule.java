/*
 * Binds CartBadgeManager to either a network-backed or a mock implementation, chosen by a mock
 * type read from MockService. provideCartBadgeMockType reads the setting, and the two @Named
 * providers expose each implementation. selectCartBadgeManager then picks one of them. All four
 * bindings are @AppScope.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerMock;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerNetwork;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.sdtd.mock.MockService;

@Module
public class CartBadgeModule {

    /**
     * NONE selects the network manager. Every other value selects the mock, and the suffix fixes
     * the badge count.
     */
    public static enum CartBadgeMockType { NONE, FIXED_0ITEMS, FIXED_10ITEMS, FIXED_100ITEMS, FIXED_1000ITEMS }

    @Provides
    @Named("network") @AppScope
    public static CartBadgeManager provideNetworkCartBadgeManager(CartBadgeManagerNetwork network) {
        return network;
    }

    @Provides @AppScope
    public static CartBadgeMockType provideCartBadgeMockType(MockService mockService) {
        // NONE is passed as the default for this key. Any value other than NONE later routes
        // selection to the mock.
        return mockService.getEnumValue("mock_cartbadgemanager_service", CartBadgeMockType.NONE);
    }

    @Provides
    @Named("mock") @AppScope
    public static CartBadgeManager provideMockCartBadgeManager(CartBadgeManagerMock mock, CartBadgeMockType type) {
        mock.setRefreshInterval(System.currentTimeMillis());
        // Example: FIXED_100ITEMS sets a count of 100. FIXED_0ITEMS and NONE both reach the
        // default branch and set 0.
        switch (type) {
            case FIXED_10ITEMS: mock.setCount(10); break;
            case FIXED_100ITEMS: mock.setCount(100); break;
            case FIXED_1000ITEMS: mock.setCount(1000); break;
            default: mock.setCount(0); break;
        }
        return mock;
    }

    /**
     * Uses the network manager unless a mock type is configured.
     */
    @Provides
    @AppScope
    public static CartBadgeManager selectCartBadgeManager(CartBadgeMockType type,
                                                          @Named("network") Provider<CartBadgeManager> networkManager,
                                                          @Named("mock") Provider<CartBadgeManager> mockManager) {
        // Because the method takes Providers rather than instances, only the chosen branch is ever
        // constructed. With NONE, the mock is never built.
        if (type == CartBadgeMockType.NONE) return networkManager.get();
        else return mockManager.get();
    }

}
