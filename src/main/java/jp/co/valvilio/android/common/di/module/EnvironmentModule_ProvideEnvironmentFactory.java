/*
 * Resolves the Environment binding. get() asks implProvider for an EnvironmentImpl and hands it to
 * EnvironmentModule.provideEnvironment, which returns the same object typed as Environment. The
 * static proxy does the same work for callers that already hold an EnvironmentImpl and checks that
 * the result is not null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.environment.EnvironmentImpl;

public final class EnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
    public final Provider<EnvironmentImpl> implProvider;

    public EnvironmentModule_ProvideEnvironmentFactory(Provider<EnvironmentImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static EnvironmentModule_ProvideEnvironmentFactory create(Provider<EnvironmentImpl> implProvider) {
        return new EnvironmentModule_ProvideEnvironmentFactory(implProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link EnvironmentModule#provideEnvironment}.
     */
    public static Environment proxyProvideEnvironment(EnvironmentImpl impl) {
        // If provideEnvironment returns null, a NullPointerException with this message is raised
        // here instead of a null Environment being passed on to consumers.
        return Preconditions.checkNotNull(
                EnvironmentModule.provideEnvironment(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Environment get() {
        return proxyProvideEnvironment(implProvider.get());
    }
}
