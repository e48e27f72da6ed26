package jp.co.valvilio.android.account.auth;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.NoCache;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.common.bean.CookieType;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.volley.ExtendedNetwork;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.auth.AuthProviderIchibaWeb;
import jp.co.valvilio.sdtd.user.auth.AuthProviderRAE;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.network.UserAgent;
import jp.co.valvilio.ichiba.network.UserAgentUtils;

import org.apache.http.client.HttpClient;

/**
 * The Module for auth in Account
 */
@Module(
        complete = false,
        library = true,
        injects = {
                LoginService.class
        }
)
public class AuthModule {

    /**
     * Provides singleton {@link LoginService}
     */
    @Provides
    @Singleton
    LoginService provideLoginService(final LoginManager loginManager,
                                     final Environment environment) {

        final LoginService loginService = loginManager.getLoginService();

        // The host switches on Environment.isStaging(), at the server of the app's API setting; client id,
        // secret and scopes always come from Config, whichever host is used.
        final AuthProviderRAE authProviderRAE = AuthProviderRAE.createJapanIdProvider()
                .domain(environment.endpointOf(environment.isStaging() ? "https://stg.app.example" :
                        "https://app.example"))
                .client(Config.getRaeClientId(), Config.getRaeClientSecret())
                .scopes(Config.getRaeScopes())
                .build();

        // The provider is registered under "jid". Code that looks providers up by key depends on
        // this exact string.
        loginService.registerAuthProvider("jid", authProviderRAE);

        final AuthProviderIchibaWeb authProviderIchibaWebCookieRZ =
                new AuthProviderIchibaWeb.Builder()
                        .setLanguage("ja")
                        .setCookieName(CookieType.RZ.toString())
                        .build();

        // A second provider is registered under "cookie_rz". Both registrations happen before the
        // singleton is returned, so every injected LoginService has already had both calls made on
        // it.
        loginService.registerAuthProvider("cookie_rz",
                authProviderIchibaWebCookieRZ);

        return loginService;
    }

    @Provides
    @Singleton
    LoginManager provideLoginManager(final Context context,
                                     @Named("authQueue") final RequestQueue requestQueue,
                                     final Environment environment) {

        // The same Environment staging flag feeds this chain and the host choice in
        // provideLoginService, so both follow one environment.
        // The process has one LoginManager: when the newer app's AuthenticationModule has made it,
        // this legacy graph hands on that one.
        if (LoginManager.getInstance() == null) {
            LoginManager.initialize(context)
                    .requestQueue(requestQueue)
                    .staging(environment.isStaging())
                    .apply();

            LoginManager.setDebug(Config.DEBUG);
        }
        // This returns the instance that the chain above applied, so those calls must run first.
        return LoginManager.getInstance();
    }

    /**
     * Provides a queue to be use with auth lib
     *
     * @param httpStack the HTTP stack used by the network of the queue
     * @param httpClient the HttpClient used by the network of the queue
     * @return the request queue {@link com.android.volley.RequestQueue} to be instantiated
     */
    @Provides
    @Named("authQueue")
    @Singleton
    RequestQueue provideAuthQueue(HttpStack httpStack,
            @Named("httpClient") HttpClient httpClient) {

        final ExtendedNetwork network = new ExtendedNetwork(httpStack, httpClient,
                UserAgentUtils.INSTANCE.buildUserAgent(App.getInstance(), UserAgent.Volley.INSTANCE));
        // With NoCache, auth responses are never cached. The thread pool size of 1 gives a single
        // network dispatcher, so auth requests run one at a time.
        final RequestQueue requestQueue = new RequestQueue(new NoCache(), network,
                1);

        requestQueue.start();
        return requestQueue;
    }

    @Provides
    @Singleton
    AccountService providesAccountService(LoginManager loginManager) {
        // AccountService is taken from the singleton LoginManager, so it is tied to the same
        // configured manager.
        return loginManager.getAccountService();
    }

    /**
     * @param implQualifier the {@link ClientCredentialServiceImpl} implementation
     * @return {@link ClientCredentialService}
     */
    @Provides
    @Singleton
    ClientCredentialService provideClientCredentialService(ClientCredentialServiceImpl
            implQualifier) {
        // Consumers depend only on the interface; switching implementations means changing just
        // this parameter type.
        return implQualifier;
    }

    /**
     * The volley client and the cookie helper of the legacy Dagger 2 component (the process has
     * one of each), which the request queue's network, the client-credential service and the cart
     * badge ask this graph for.
     */
    @Provides
    IchibaClient provideIchibaClient() {
        return SingletonComponentFactory.getAppComponent().getIchibaClient();
    }

    @Provides
    CookieHelper provideCookieHelper() {
        return SingletonComponentFactory.getAppComponent().getCookieHelper();
    }
}
