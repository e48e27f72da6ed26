/*
 * Chooses, at injection time, whether the graph hands out the mock or the network emergency-info
 * service. The mode is read from MockService under "emergency_info", with NETWORK as the default.
 * Every binding is a singleton, so the choice holds for the graph's lifetime. The named methods
 * expose each implementation under a qualifier, and the service method receives them as Providers
 * so it obtains only the chosen one.
 */
package jp.co.valvilio.android.emergencyinfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

@Module(complete = false, library = true)
public class EmergencyInfoModule {

    @Provides
    @Singleton
    EmergencyInfoMockType providesEmergencyInfoMockType(MockService mockService) {
        return mockService.getEnumValue("emergency_info", EmergencyInfoMockType.NETWORK);
    }

    @Provides
    @Named("mock")
    @Singleton
    EmergencyInfoServiceMock providesEmergencyInfoServiceMock(EmergencyInfoServiceMock mock) {
        return mock;
    }

    @Provides
    @Named("network")
    @Singleton
    EmergencyInfoServiceNetwork providesEmergencyInfoServiceNetwork(EmergencyInfoServiceNetwork network) {
        return network;
    }

    @Provides
    @Singleton
    EmergencyInfoService providesEmergencyInfoService(EmergencyInfoMockType mockType,
                                                      @Named("network")Provider<EmergencyInfoServiceNetwork> networkService,
                                                      @Named("mock")Provider<EmergencyInfoServiceMock> mockService) {
        // Any value other than MOCK, including NETWORK and null, selects the network service.
        if (EmergencyInfoMockType.MOCK == mockType) {
            return mockService.get();
        }

        return networkService.get();
    }

    public enum EmergencyInfoMockType {
        NETWORK,
        MOCK
    }
}
