/*
 * Creates SpeedLogImpl instances, taking the Context from an injected provider and the tag and
 * removal choice from the caller.
 */
package jp.co.valvilio.android.common.log.speed;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SpeedLogImplFactory {

    private final Provider<Context> contextProvider;

    @Inject
    public SpeedLogImplFactory(
            final Provider<Context> contextProviderParam) {

        contextProvider = contextProviderParam;
    }

    /**
     * Creates a new instance of {@link SpeedLogImpl}
     */
    public SpeedLogImpl create(
            final String tag, final boolean removeAfterReport) {

        // Fetches the context from the provider again on every create call.
        return new SpeedLogImpl(contextProvider.get(), tag, removeAfterReport);
    }
}
