/*
 * Exposes the Duration that CacheDurationModule gives for the not-interested feed cache as a
 * Dagger binding. A single shared factory with no inputs delegates every get call to the module's
 * INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api.service;

import java.time.Duration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory implements Factory {
    @Override
    public Duration get() {
        return provideNotInterestedFeedCacheDuration();
    }

    public static CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Duration provideNotInterestedFeedCacheDuration() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so consumers of this binding never receive a null Duration.
        return Preconditions.checkNotNullFromProvides(CacheDurationModule.INSTANCE.provideNotInterestedFeedCacheDuration());
    }

    public static final class InstanceHolder {
        static final CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory INSTANCE =
                new CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory();

        private InstanceHolder() {
        }
    }
}
