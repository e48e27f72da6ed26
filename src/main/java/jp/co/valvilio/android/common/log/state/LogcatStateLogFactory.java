/*
 * Builds LogcatStateLog instances from a Context, an Environment and a LoginService, each held as
 * a Provider and read only when create is called, so every log is built from whatever the
 * providers supply at that moment.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The factory class which constructs {@link LogcatStateLog}
 */
public final class LogcatStateLogFactory {
    private final Provider<Context> contextProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<LoginService> loginServiceProvider;

    @Inject public LogcatStateLogFactory(Provider<Context> contextProvider,
            Provider<Environment> environmentProvider,
            Provider<LoginService> loginServiceProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    /**
     * Each call constructs a fresh LogcatStateLog; the factory keeps no reference to it.
     */
    public LogcatStateLog create() {
        return new LogcatStateLog(contextProvider.get(), environmentProvider.get(),
                loginServiceProvider.get());
    }
}
