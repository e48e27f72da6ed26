/*
 * Chooses the PointRateService implementation for the graph. A mock type is read from the
 * MockService setting, with NONE as the fallback. The unqualified binding returns the network
 * implementation for NONE and the mock implementation otherwise. The two named bindings expose
 * each concrete class under the interface. Every binding is a singleton, so the choice is made
 * once per graph.
 */
package jp.co.valvilio.android.superpoint;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.android.superpoint.service.PointRateServiceMock;
import jp.co.valvilio.android.superpoint.service.PointRateServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

@Module(library = true,
        complete = false,
        injects = {
                ItemDetailActivity.class
        })
public class PointRateModule {

    /** Defines different pointrate service mock types */
    public enum PointRateMockType {
        /**
         * Selects the network implementation.
         */
        NONE,
        /**
         * Selects the mock implementation.
         */
        ENABLED
    }

    @Provides
    @Singleton
    PointRateMockType providesPointRateMockType(final MockService mockService) {
        // NONE is passed as the fallback value for the setting.
        return mockService.getEnumValue("mock_point_rate_service", PointRateMockType.NONE);
    }

    @Provides
    @Singleton
    PointRateService providesPointRateService(
            final PointRateMockType mockType,
            @Named("network") final Provider<PointRateService> networkProvider,
            @Named("mock") final Provider<PointRateService> mockProvider) {
        // Only the chosen provider is called, so the other implementation is never constructed.
        // Any value other than NONE picks the mock.
        return mockType == PointRateMockType.NONE ? networkProvider.get() : mockProvider.get();
    }

    @Singleton
    @Provides
    @Named("network")
    PointRateService providesPointRateServiceNetwork(final PointRateServiceNetwork pointRateService) {
        // Exposes the concrete class under the interface type so the unqualified binding can
        // request it by qualifier.
        return pointRateService;
    }

    @Singleton
    @Provides
    @Named("mock")
    PointRateService providesPointRateServiceMock(final PointRateServiceMock pointRateService) {
        return pointRateService;
    }
}
