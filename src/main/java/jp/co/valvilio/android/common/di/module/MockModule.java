/*
 * Supplies the app-scoped mock services. A MockService is built from a Context through
 * MockManager, and MockConfigureEnvironmentService and MockProvider are bound to their
 * implementations. provideMockService is an instance method, so the component needs a MockModule
 * object to call it; the other two methods are static.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.Provides;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentService;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentServiceImpl;
import jp.co.valvilio.android.mock.MockProviderGlobal;
import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

@dagger.Module
public class MockModule {

    @AppScope
    @Provides
    public MockService provideMockService(Context context){

        // Config.MOCKS_ENABLED picks the mocking service or the non-mocking one. Under AppScope the
        // choice holds for the component's lifetime.
        if (Config.MOCKS_ENABLED) {
            return MockManager.createDefaultService(context);
        }else {
            return MockManager.createNonMockingService(context);
        }
    }

    @AppScope
    @Provides
    public static MockConfigureEnvironmentService provideMockConfigEnvironmentService(MockConfigureEnvironmentServiceImpl mockEnvironmentImpl){
        return mockEnvironmentImpl;
    }

    @AppScope
    @Provides
    public static MockProvider provideMockConfigProvider(MockProviderGlobal mockProviderGlobal){
        // MockProviderGlobal is exposed directly as the MockProvider interface, with no wrapping.
        return mockProviderGlobal;
    }

}
