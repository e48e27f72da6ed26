/*
 * Chooses, from mock settings read out of MockService, which implementation backs the home mapping
 * and home screen services. Each concrete class is also bound under a @Named qualifier. The
 * unqualified binding reads a mock-type enum and calls just one of the named Providers. Every
 * binding is @Singleton, so the choice is made once per graph when first requested.
 */
package jp.co.valvilio.android.home;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.home.campaign.CampaignFragment;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Dagger module for Home service
 */

@Module(injects = {RakutenHome.class,
        RakutenHomeFragment.class,
        LoginPromptFragment.class,
        CampaignFragment.class,
        DetailedSearchFragment.class,
        ReferralReceiver.class
},
complete = false, library = true)
public class HomeModule {

    // Setting values for the mapping service source; LOCAL selects HomeMappingServiceLocal.
    public enum HomeHelperMappingMockType {
        NETWORK,
        LOCAL
    }

    // Any value other than NONE switches the home screen to the mock service.
    public enum HomeScreenMockType {
        NONE,
        ENABLED
    }

    @Provides
    @Singleton
    HomeHelperMappingMockType providesHomeHelperMappingMockType(MockService mockService) {
        // LOCAL is passed as the fallback argument along with the setting key.
        return mockService.getEnumValue("mock_helper_mapping", HomeHelperMappingMockType.LOCAL);
    }

    @Provides
    @Singleton
    HomeMappingService providesHomeHelperMappingService(HomeHelperMappingMockType mockType,
                                                        @Named("local") Provider<HomeMappingService> localProvider,
                                                        @Named("network") Provider<HomeMappingService> networkProvider) {
        // Injecting Providers means only the chosen implementation is built: NETWORK gives
        // networkProvider.get(), and LOCAL gives localProvider.get().
        return mockType == HomeHelperMappingMockType.LOCAL ? localProvider.get() : networkProvider.get();
    }

    @Provides
    @Named("local")
    @Singleton
    HomeMappingService provideHomeHelperMappingServiceLocal(HomeMappingServiceLocal homeMappingServiceLocal) {
        return homeMappingServiceLocal;
    }

    @Provides
    @Named("network")
    @Singleton
    HomeMappingService provideHomeHelperMappingServiceNetwork(HomeMappingServiceNetwork homeMappingServiceNetwork) {
        return homeMappingServiceNetwork;
    }

    @Provides
    @Singleton
    HomeTrackingManager provideHomeTrackingManager(HomeTrackingManagerImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    HomeScreenMockType providesHomeScreenMockType(MockService mockService) {
        // NONE is passed as the fallback argument, which keeps the network service unless the
        // setting says otherwise.
        return mockService.getEnumValue("mock_home_screen_service", HomeScreenMockType.NONE);
    }

    @Provides
    @Singleton
    HomeScreenService providesHomeScreenService(HomeScreenMockType mockType,
                                                @Named("network") Provider<HomeScreenService> networkProvider,
                                                @Named("mock") Provider<HomeScreenService> mockProvider) {
        // Checks NONE rather than ENABLED, so NONE gives the network service and every other value
        // gives the mock.
        return mockType == HomeScreenMockType.NONE ? networkProvider.get() : mockProvider.get();
    }

    @Provides
    @Named("network")
    @Singleton
    HomeScreenService providesHomeScreenServiceNetwork(HomeScreenServiceNetwork homeScreenServiceNetwork) {
        return homeScreenServiceNetwork;
    }

    @Provides
    @Named("mock")
    @Singleton
    HomeScreenService providesHomeScreenServiceMock(HomeScreenServiceMock homeScreenServiceMock) {
        return homeScreenServiceMock;
    }
}
