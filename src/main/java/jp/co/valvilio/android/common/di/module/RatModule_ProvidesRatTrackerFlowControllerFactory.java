/*
 * Creates the RatTrackerFlowController binding. Each get() resolves a CommonConfigRepository and
 * an Environment from their providers and passes both to
 * RatModule.provideRatTrackerFlowController, which builds a ReferrerRatTrackerFlowController from
 * them.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;

public final class RatModule_ProvidesRatTrackerFlowControllerFactory implements Factory<RatTrackerFlowController> {
    public final Provider<CommonConfigRepository> repositoryProvider;
    public final Provider<Environment> environmentProvider;

    public RatModule_ProvidesRatTrackerFlowControllerFactory(Provider<CommonConfigRepository> repositoryProvider, Provider<Environment> environmentProvider) {
        this.repositoryProvider = repositoryProvider;
        this.environmentProvider = environmentProvider;
    }

    /**
     * Equivalent to calling the constructor with the same two providers.
     */
    public static RatModule_ProvidesRatTrackerFlowControllerFactory create(Provider<CommonConfigRepository> repositoryProvider, Provider<Environment> environmentProvider) {
        return new RatModule_ProvidesRatTrackerFlowControllerFactory(repositoryProvider, environmentProvider);
    }

    public static RatTrackerFlowController provideRatTrackerFlowController(CommonConfigRepository repository, Environment environment) {
        // A null result from the module becomes a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(RatModule.provideRatTrackerFlowController(repository, environment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RatTrackerFlowController get() {
        return provideRatTrackerFlowController(repositoryProvider.get(), environmentProvider.get());
    }
}
