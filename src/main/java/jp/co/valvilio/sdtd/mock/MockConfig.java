package jp.co.valvilio.sdtd.mock;

import com.android.volley.RequestQueue;

/**
 * This class provides a static {@link MockService} for use within the "mock"
 * sub-package.
 */
public enum MockConfig {
    INSTANCE;

    MockService mMockService;
    
    public final synchronized void initialize(MockService mockService) {
        this.initialize(mockService, null);
    }

    public final synchronized void initialize(MockService mockService,
                                                 final RequestQueue queue) {
        this.mMockService = mockService;

        // Give the queue to the "default" implementation only. This one should
        // be replaced for testing purposes.
        if (this.mMockService instanceof MockServiceImpl) {
            ((MockServiceImpl) mMockService).requestQueue = queue;
        }
    }

    /**
     * Returns the service instance to be used for mocking. The service must be
     * supplied BEFORE using requests by calling
     * {@link #initialize(MockService)}.
     *
     */
    public final synchronized MockService getMockService() {
        if (this.mMockService == null) {
            throw new IllegalStateException("MockManager not initialized. "
                    + "Forgot to call "
                    + MockConfig.class.getSimpleName() + ".initialize() ?");
        }
        return this.mMockService;
    }

}
