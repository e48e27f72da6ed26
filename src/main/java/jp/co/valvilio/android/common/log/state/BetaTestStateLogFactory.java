package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The factory class which constructs {@link BetaTestStateLog}
 */
public final class BetaTestStateLogFactory {
    private final Provider<Context> contextProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<CrashlyticsStateLogFactory> crashlyticsLogFactoryProvider;
    private final Provider<DeploygateStateLogFactory> deploygateLogFactoryProvider;

    @Inject public BetaTestStateLogFactory(Provider<Context> contextProvider,
            Provider<Environment> environmentProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<CrashlyticsStateLogFactory> crashlyticsLogFactoryProvider,
            Provider<DeploygateStateLogFactory> deploygateLogFactoryProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.crashlyticsLogFactoryProvider = crashlyticsLogFactoryProvider;
        this.deploygateLogFactoryProvider = deploygateLogFactoryProvider;
    }

    /**
     * Each call builds a new BetaTestStateLog; nothing is cached here.
     */
    public BetaTestStateLog create() {
        return new BetaTestStateLog(contextProvider.get(), environmentProvider.get(), loginServiceProvider.get(), crashlyticsLogFactoryProvider.get(), deploygateLogFactoryProvider.get());
    }
}
