package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The factory class which constructs {@link CrashTrackingStateLog}
 */
public final class CrashTrackingStateLogFactory {
    private final Provider<Context> contextProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<CrashlyticsStateLogFactory> crashlyticsLogFactoryProvider;
    private final Provider<NewRelicStateLogFactory> newRelicLogFactoryProvider;

    @Inject public CrashTrackingStateLogFactory(Provider<Context> contextProvider,
            Provider<Environment> environmentProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<CrashlyticsStateLogFactory> crashlyticsLogFactoryProvider,
            Provider<NewRelicStateLogFactory> newRelicLogFactoryProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.crashlyticsLogFactoryProvider = crashlyticsLogFactoryProvider;
        this.newRelicLogFactoryProvider = newRelicLogFactoryProvider;
    }

    /**
     * Each call builds a new CrashTrackingStateLog; nothing is cached here.
     */
    public CrashTrackingStateLog create() {
        return new CrashTrackingStateLog(contextProvider.get(), environmentProvider.get(), loginServiceProvider.get(), crashlyticsLogFactoryProvider.get(), newRelicLogFactoryProvider.get());
    }
}
