/*
 * Creates DeploygateStageLog instances from three injected providers. Each create call pulls the
 * current Context, Environment and LoginService from them.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

public final class DeploygateStateLogFactory {

    /**
     * Providers are kept in place of the values themselves, so lookup waits until create is
     * called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<LoginService> loginServiceProvider;

    @Inject
    public DeploygateStateLogFactory(
            final Provider<Context> contextProviderParam,
            final Provider<Environment> environmentProviderParam,
            final Provider<LoginService> loginServiceProviderParam) {

        contextProvider = contextProviderParam;
        environmentProvider = environmentProviderParam;
        loginServiceProvider = loginServiceProviderParam;
    }

    /**
     * Creates a new instance of {@link DeploygateStageLog}
     */
    public DeploygateStageLog create() {

        // Each call builds a separate instance with its own empty map of last values.
        return new DeploygateStageLog(contextProvider.get(), environmentProvider.get(),
                loginServiceProvider.get());
    }
}
