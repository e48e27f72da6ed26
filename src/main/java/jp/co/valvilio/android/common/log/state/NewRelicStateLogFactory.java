/*
 * Creates NewRelicStateLog objects on demand, keeping providers for a Context, an Environment and
 * a LoginService and querying them only inside create, so building the factory needs none of those
 * values to be available yet.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The factory class which constructs {@link NewRelicStateLog}
 */
public final class NewRelicStateLogFactory {
    private final Provider<Context> contextProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<LoginService> loginServiceProvider;

    @Inject public NewRelicStateLogFactory(Provider<Context> contextProvider,
            Provider<Environment> environmentProvider,
            Provider<LoginService> loginServiceProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    /**
     * Returns a new NewRelicStateLog on every call; nothing is cached between calls.
     */
    public NewRelicStateLog create() {
        return new NewRelicStateLog(contextProvider.get(), environmentProvider.get(),
                loginServiceProvider.get());
    }
}
