package jp.co.valvilio.ichiba.framework.api.service;

import java.time.Duration;

import unnamed.Provider3;
import unnamed.Providers;

public final class CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory implements Provider3 {
    @Override
    public Duration get() {
        return provideNotInterestedFeedCacheDuration();
    }

    /**
     * This factory is stateless and shared; the holder class creates it lazily on the first call.
     */
    public static CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Duration provideNotInterestedFeedCacheDuration() {
        // The duration comes from the CacheDurationModule singleton and passes through
        // Providers.checkNotNull before it is returned.
        return Providers.checkNotNull(CacheDurationModule.INSTANCE.provideNotInterestedFeedCacheDuration());
    }

    public static final class InstanceHolder {
        static final CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory INSTANCE =
                new CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory();

        private InstanceHolder() {
        }
    }
}
