/*
 * Builds ReviewTask objects by combining a caller-supplied callback with an IchibaClient, a
 * LoginService and an Environment, each drawn from its injected provider.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Factory that injects parameters directly into "ReviewTask" objects.
 */
public final class ReviewTaskFactory {
    private final Provider<IchibaClient> ichibaClientProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<Environment> environmentProvider;

    @Inject
    public ReviewTaskFactory(Provider<IchibaClient> ichibaClientProvider, Provider<LoginService>
            loginServiceProvider, Provider<Environment> environmentProvider) {
        this.ichibaClientProvider = ichibaClientProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.environmentProvider = environmentProvider;
    }

    public ReviewTask create(ReviewTask.ReviewCallback callback) {
        // Each create call fetches fresh values from all three providers, so no task shares state
        // held by the factory itself.
        return new ReviewTask(ichibaClientProvider.get(), loginServiceProvider.get(),
                environmentProvider.get(), callback);
    }
}
