/*
 * Resolves a Context from its provider on each get() and passes it to the static
 * RatModule.provideAnalyticsManager, which returns the configured AnalyticsManager.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    public final Provider<Context> contextProvider;

    public RatModule_ProvidesAnalyticsManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RatModule_ProvidesAnalyticsManagerFactory create(Provider<Context> contextProvider) {
        return new RatModule_ProvidesAnalyticsManagerFactory(contextProvider);
    }

    public static AnalyticsManager provideAnalyticsManager(Context context) {
        // A null result from the module is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(RatModule.provideAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsManager get() {
        return provideAnalyticsManager(contextProvider.get());
    }
}
