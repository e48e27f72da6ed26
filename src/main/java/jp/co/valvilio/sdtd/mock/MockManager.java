/*
 * Holds the process-wide MockService and MockProvider in the single enum instance, so one
 * initialize call configures mocking for the whole app. Factory helpers build providers and
 * services through MockUtils. Both getters throw IllegalStateException until initialize has stored
 * non-null values, so initialize must run before either getter is used.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.List;

import jp.co.valvilio.sdtd.mock.aop.MockAspectHelper;

public enum MockManager {
    INSTANCE;
    public MockService mMockService;
    public MockProvider mMockProvider;

    public static MockManager initialize(MockService service, MockProvider provider) {
        // No RequestQueue is passed. A MockServiceImpl set up this way throws AssertionError from
        // buildMockResponse until a queue is set.
        return initialize(service, provider, null);
    }

    /**
     * Sets debug mode.
     *
     * @param debug whether debug mode is enabled.
     */
    public static void setDebug(boolean debug) {
        MockAspectHelper.debug = debug;
    }

    public static MockProvider createMockProvider(List<MockDefinition> mockDefinitions) {
        return MockUtils.toProvider(mockDefinitions);
    }

    public static MockService createNonMockingService(Context context) {
        return MockUtils.createNullService(context);
    }

    public static MockService createDefaultService(Context context) {
        // Backed by shared preferences, with mocking enabled.
        return MockUtils.createPreferencesService(context, true);
    }

    public static MockManager initialize(MockService service, MockProvider provider, RequestQueue requestQueue) {
        INSTANCE.mMockService = service;
        INSTANCE.mMockProvider = provider;
        // Only MockServiceImpl fetches mock sources through a queue, so only it is given one.
        if (service instanceof MockServiceImpl) {
            MockServiceImpl impl = (MockServiceImpl) service;
            impl.setRequestQueue(requestQueue);
        }
        return INSTANCE;
    }

    public MockProvider getMockProvider() throws IllegalStateException {
        if (mMockProvider == null) {
            throw new IllegalStateException(
                    "MockManager not initialized. Forgot to call " + MockManager.class.getSimpleName() + ".initialize() ?"
            );
        }
        return mMockProvider;
    }

    public MockService getMockService() throws IllegalStateException {
        if (mMockService == null) {
            throw new IllegalStateException(
                    "MockManager not initialized. Forgot to call " + MockManager.class.getSimpleName() + ".initialize() ?"
            );
        }

        return mMockService;
    }
}
