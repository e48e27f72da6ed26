package jp.co.valvilio.android.mock;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Module for using SDTD, allowing the user to inject the various SDTD helpers and mocked data.
 */
@Module(
		library = true,
		injects = {
				MockActivity.class,
		},
		complete = false
)
public class MockModule {

	// With mocking on, the service comes from MockManager's default factory; otherwise a
	// non-mocking service is returned, so injected callers never check Config.MOCKS_ENABLED
	// themselves.
	@Provides @Singleton MockService provideMockService(Context context) {
		MockService service;
		if (Config.MOCKS_ENABLED) {
			service = MockManager.createDefaultService(context);
			// Set some simple mock values just for debugging
			if (service.getMockValue("defaults_set") == null) {
				service.setMockValue("defaults_set", "true");
			}
		} else {
			service = MockManager.createNonMockingService(context);
		}
		return service;
	}

	@Provides @Singleton MockProvider provideMockConfigProvider(MockProviderGlobal global) {
		return global;
	}

	@Provides @Singleton MockConfigureEnvironmentService provideMockConfigEnvironmentService(
			MockConfigureEnvironmentServiceImpl impl) {
		return impl;
	}

}
