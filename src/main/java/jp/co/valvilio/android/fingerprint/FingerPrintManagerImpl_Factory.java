/*
 * Dagger factory that builds FingerPrintManagerImpl from seven providers. create wraps the
 * providers once. Each get asks every provider for an instance and passes the results to
 * newInstance, which calls the constructor. The argument order in get and newInstance follows the
 * constructor's parameter order, so a change to the constructor means changing all three places
 * together.
 */
package jp.co.valvilio.android.fingerprint;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class FingerPrintManagerImpl_Factory implements Factory<FingerPrintManagerImpl> {
    /**
     * Providers are held in place of instances, so each get resolves the dependencies again;
     * whether they are shared depends on the scoping behind each provider.
     */
    public final Provider<LoginService> loginServiceProvider;

    public final Provider<LoginManager> loginManagerProvider;

    public final Provider<AccountService> accountServiceProvider;

    public final Provider<FingerPrintPreferences> preferencesProvider;

    public final Provider<ConfigManager> configManagerProvider;

    public final Provider<IchibaClient> ichibaClientProvider;

    public final Provider<FingerPrintHelper> fingerPrintHelperProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public FingerPrintManagerImpl_Factory(Provider<LoginService> loginServiceProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<FingerPrintPreferences> preferencesProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<IchibaClient> ichibaClientProvider,
            Provider<FingerPrintHelper> fingerPrintHelperProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.configManagerProvider = configManagerProvider;
        this.ichibaClientProvider = ichibaClientProvider;
        this.fingerPrintHelperProvider = fingerPrintHelperProvider;
    }

    @Override
    public FingerPrintManagerImpl get() {
        return
                newInstance(
                        loginServiceProvider.get(),
                        loginManagerProvider.get(),
                        accountServiceProvider.get(),
                        preferencesProvider.get(),
                        configManagerProvider.get(),
                        ichibaClientProvider.get(),
                        fingerPrintHelperProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers in a new factory and resolves
     * nothing.
     */
    public static FingerPrintManagerImpl_Factory create(Provider<LoginService> loginServiceProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<FingerPrintPreferences> preferencesProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<IchibaClient> ichibaClientProvider,
            Provider<FingerPrintHelper> fingerPrintHelperProvider) {
        return
                new FingerPrintManagerImpl_Factory(loginServiceProvider,
                        loginManagerProvider,
                        accountServiceProvider,
                        preferencesProvider,
                        configManagerProvider,
                        ichibaClientProvider,
                        fingerPrintHelperProvider);
    }

    /**
     * Plain constructor call with instances already resolved. get delegates here, so the
     * construction step lives in one place and callers holding ready instances can use it
     * directly.
     */
    public static FingerPrintManagerImpl newInstance(LoginService loginService,
            LoginManager loginManager,
            AccountService accountService,
            FingerPrintPreferences preferences,
            ConfigManager configManager,
            IchibaClient ichibaClient,
            FingerPrintHelper fingerPrintHelper) {
        return
                new FingerPrintManagerImpl(loginService,
                        loginManager,
                        accountService,
                        preferences,
                        configManager,
                        ichibaClient,
                        fingerPrintHelper);
    }
}
