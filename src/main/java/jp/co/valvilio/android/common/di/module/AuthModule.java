/*
 * Dagger module for the login stack. It provides a single-threaded, uncached Volley queue for auth
 * traffic and the shared LoginManager set up on that queue. It also provides that manager's
 * LoginService with two auth providers registered, plus the account, in-app login,
 * client-credential and SDK-migration objects built from them. Dependencies flow one way:
 * authQueue feeds LoginManager, which supplies LoginService and AccountService, and LoginManager
 * plus LoginService feed IchibaInAppLoginManager. Every binding except the migration handler is
 * AppScope, so within one component the queue is started once and the providers are registered
 * once.
 */
package jp.co.valvilio.android.common.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.NoCache;

import dagger.Provides;

import javax.inject.Named;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManagerImpl;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.common.volley.ExtendedNetwork;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.ichiba.config.environment.RAEDomainKt;
import jp.co.valvilio.ichiba.lib.usersdk.v521.AuthProviderRAE;
import jp.co.valvilio.ichiba.network.UserAgent;
import jp.co.valvilio.ichiba.network.UserAgentUtils;
import jp.co.valvilio.lib.usersdk.UserSDKMigrationHandler;
import jp.co.valvilio.lib.usersdk.UserSDKMigrationPreference;
import jp.co.valvilio.lib.usersdk.migrator.MigrationHelper;
import jp.co.valvilio.lib.usersdk.migrator.SSOMigrator;
import jp.co.valvilio.lib.usersdk.migrator.SmartLockMigrator;
import jp.co.valvilio.lib.usersdk.v496.AuthProviderIchibaWeb;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

import org.apache.http.client.HttpClient;

@dagger.Module
public class AuthModule {

    @AppScope
    @Named("authQueue")
    @Provides
    public RequestQueue provideAuthQueue(final HttpStack httpStack,
                                          @Named("httpClient") final HttpClient httpClient,
                                          final Context context) {

        // The network wraps both the HttpStack and the named HttpClient, and it is given a user
        // agent string built for Volley from the context.
        final ExtendedNetwork network = new ExtendedNetwork(httpStack, httpClient,
                UserAgentUtils.buildUserAgent(context, UserAgent.Volley.INSTANCE));
        // NoCache means auth responses are never served from a cache, and a pool size of 1
        // dispatches network requests on a single thread, one at a time.
        final RequestQueue queue = new RequestQueue(new NoCache(), network, 1);
        // Started here so callers get a working queue; a Volley queue that is never started leaves
        // added requests undispatched.
        queue.start();
        return queue;
    }

    /**
     * LoginManager and LoginService are AppScope bindings in this module, so the in-app login
     * manager wraps the same instances as the rest of the component.
     */
    @AppScope
    @Provides
    public IchibaInAppLoginManager provideIchibaInAppLoginManager(Context context, LoginManager loginManager, LoginService loginService) {
        return new IchibaInAppLoginManagerImpl(context, loginManager, loginService);
    }

    @AppScope
    @Provides
    public LoginManager provideLoginManager(Context context,
                                             @Named("authQueue") RequestQueue authQueue,
                                             Environment environment) {
        // The process has one LoginManager: when the newer app's AuthenticationModule has made it,
        // this legacy component hands on that one.
        if (LoginManager.getInstance() == null) {
            // Initialisation runs only when no instance exists yet; staging follows the
            // Environment, and the requests go through the auth queue above.
            LoginManager.initialize(context).requestQueue(authQueue).staging(environment.isStaging()).apply();
            // Debug mode follows the mock switch, but it is set only on this first initialisation
            // and not when an instance already existed.
            LoginManager.setDebug(Config.MOCKS_ENABLED);
        }
        return LoginManager.getInstance();
    }

    @AppScope
    @Provides
    public LoginService provideLoginService(final LoginManager loginManager, Environment environment) {

        // These client credentials are passed only to the jid provider registered below.
        final String clientId = "YOUR_CLIENT_ID";
        final String clientSecret = "YOUR_CLIENT_SECRET";

        // The providers below are registered on the service that this LoginManager returns.
        LoginService loginService = loginManager.getLoginService();

        //initialize JID provider
        loginService.registerAuthProvider("jid", AuthProviderRAE.createJapanIdProvider()
                .domain(environment.endpointOf(RAEDomainKt.getAppDomain(environment.getEndpoints())))
                .client(clientId, clientSecret)
                .scopes("shorturl_update,review_read,30days@Access,90days@Refresh,browsing_history_add,browsing_history_read,browsing_history_delete,ichiba_shop_browsinghistory,ichibashop_basket,ichiba_itembookmark_read,ichiba_itembookmark_update,ichibashop_maintenance,ichiba_bookmark_read,ichiba_bookmark_update,ichiba_chatstatus,ichiba_shipping,ichiba_memberinfo_read,ichiba_searchdynamic,idinfo_read_encrypted_easyid,ichiba_roomfeed,favoritebookmark_read,favoritebookmark_update,memberinfo_read_point,memberinfo_read_details_safe,memberinfo_read_limited_point,notifier,package_tracking_read,Promotion@Refresh,purchase_history_read,point_partner_mail_magazine,point_partner_barcode_failure,point_partner_barcode,pnp_android_register,pnp_android_unregister,pnp_android_denytype_check,pnp_android_denytype_update,race_campaign_list,recommend_api,screen_api,spu_point_rate,ichiba_benefitscalculation,ichibashop_item_ranking,gnrsrch,gnrtop,tokencheck,cpn_acq,cn_sltd_lt,product_search,itemRcm,shop_top")
                .build());

        //initialize Cookie RZ provider
        loginService.registerAuthProvider("cookie_rz", new AuthProviderIchibaWeb.Builder()
                .setLanguage("ja")
                .setCookieName(CookieKey.RZ.getCookieName())
                .build());

        // The same service object is returned, now carrying the jid and cookie_rz providers.
        return loginService;
    }

    @AppScope
    @Provides
    public AccountService provideAccountService(LoginManager loginManager) {
        // Taking LoginManager as a parameter makes Dagger run provideLoginManager first, so the
        // manager is initialised before its AccountService is read.
        return loginManager.getAccountService();
    }

    /**
     * Unscoped: each injection gets a new handler, preference store and MigrationHelper, all
     * sharing the component's single LoginManager.
     */
    @Provides
    public UserSDKMigrationHandler provideSDKMigrationHandler(Context context, LoginManager loginManager) {
        UserSDKMigrationPreference preferences = new UserSDKMigrationPreference(context);
        MigrationHelper helper = new MigrationHelper(context, AccountManager.get(context));
        // Both migrators share the preferences and helper objects created just above.
        return new UserSDKMigrationHandler(loginManager, new SSOMigrator(preferences, helper, loginManager),
                new SmartLockMigrator(preferences, helper, loginManager));
    }

    /**
     * Binds the interface to the injectable implementation, and AppScope keeps one
     * ClientCredentialService per component.
     */
    @AppScope
    @Provides
    public ClientCredentialService provideClientCredentialService(ClientCredentialServiceImpl clientCredentialServiceImpl) {
        return clientCredentialServiceImpl;
    }
}
