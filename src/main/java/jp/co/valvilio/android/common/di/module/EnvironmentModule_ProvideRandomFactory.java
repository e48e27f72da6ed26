/*
 * Produces the seeded Random for the dependency graph. get() takes a Context from contextProvider
 * and calls EnvironmentModule.provideRandom with it, and the static proxy rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideRandomFactory implements Factory<Random> {
    public final Provider<Context> contextProvider;

    public EnvironmentModule_ProvideRandomFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static EnvironmentModule_ProvideRandomFactory create(Provider<Context> contextProvider) {
        return new EnvironmentModule_ProvideRandomFactory(contextProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link EnvironmentModule#provideRandom}.
     */
    public static Random proxyProvideRandom(Context context) {
        return Preconditions.checkNotNull(
                EnvironmentModule.provideRandom(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Random get() {
        // Each call runs provideRandom again and builds a new Random seeded from the instance ID
        // read at that moment. Two results built from the same ID therefore produce identical
        // sequences.
        return proxyProvideRandom(contextProvider.get());
    }
}
