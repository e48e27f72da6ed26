/*
 * Builds every service the login manager hands out from a Configuration, taking each one the
 * caller supplied and creating a default for any left null. The constructor's order matters: the
 * request queue, account service and token cache are resolved first because the default login
 * service needs them. The login service must exist before the member-information service, the
 * default fingerprint service and all provider registrations use it. Afterwards the getters only
 * return these final fields, isLoggedIn asks the login service, and each intent method builds a
 * fresh intent from the stored context.
 */
package jp.co.valvilio.sdtd.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import com.android.volley.RequestQueue;

import java.util.Map;

import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthProviderRAE;
import jp.co.valvilio.sdtd.user.challenges.ChallengeService;
import jp.co.valvilio.sdtd.user.challenges.DefaultChallengeService;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintService;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintUtils;
import jp.co.valvilio.sdtd.user.internal.AccountUtils;
import jp.co.valvilio.sdtd.user.internal.SsoSettings;
import jp.co.valvilio.sdtd.user.internal.TokenCacheUtils;
import jp.co.valvilio.sdtd.user.member.MemberInformationService;
import jp.co.valvilio.sdtd.user.member.MemberInformationServiceNetwork;
import jp.co.valvilio.sdtd.user.tokencache.TokenCache;
import jp.co.valvilio.sdtd.user.ui.LogoutActivity;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;
import jp.co.valvilio.sdtd.user.ui.VerificationActivity;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
final class LoginManagerImpl extends LoginManager {
    /**
     * This holds the application context that Configuration took from the context passed to
     * initialize, so keeping it here does not keep an activity alive.
     */
    private final Context context;
    private final AccountService accountService;
    private final ChallengeService challengeService;
    private final FingerprintService fingerprintService;
    private final LoginService loginService;
    private final MemberInformationService memberInformationService;
    private final TokenCache tokenCache;

    public LoginManagerImpl(final Configuration configuration) {
        context = configuration.context;
        // The one staging flag chooses both the login API host passed through
        // AppEnvironmentPreferences and the verification base URL of the default challenge
        // service.
        final boolean staging = configuration.staging;
        // at the server of the app's API setting
        final String domain = new AppEnvironmentPreferences(context).endpointOf(new Uri.Builder()
            .scheme("https")
            .authority(staging ? "stg.login-api.example" : "login-api.example")
            .build().toString());
        // One queue is shared by the default login service and the member-information service, and
        // it is created only when the caller gave none.
        final RequestQueue queue = configuration.queue != null ? configuration.queue : LoginUtils.createRequestQueue(context);
        accountService = configuration.accountService != null ?
            configuration.accountService : AccountUtils.createDefaultAccountService(context);
        tokenCache = configuration.tokenCache != null ?
            configuration.tokenCache : TokenCacheUtils.createDefaultCache(context);
        // The default login service is built from the queue, account service and token cache
        // resolved just above, so those assignments must stay before this one.
        loginService = configuration.loginService != null ?
            configuration.loginService :
            LoginUtils.createDefaultLoginService(context, queue, accountService, tokenCache);
        // No Configuration setting replaces this service; it is always the network version built
        // on the shared queue and the resolved login service.
        memberInformationService = new MemberInformationServiceNetwork(context, queue, loginService);
        fingerprintService = configuration.fingerprintService != null ?
            configuration.fingerprintService :
            FingerprintUtils.createFingerprintService(context, loginService);
        challengeService = configuration.challengeService != null ?
            configuration.challengeService : DefaultChallengeService
            .builder()
            .context(context)
            .baseUrl(staging ?
                "https://stg.verify-api.example/v1.0/" :
                "https://verify-api.example/v1.0/")
            .pageId("YOUR_CHALLENGE_PAGE_ID")
            .build();

        // The built-in provider is registered before any provider the caller added, and both
        // registrations need loginService, which is why they come last.
        registerJidAuthProvider(domain);

        // The providers live in a HashMap, so caller providers are registered in no fixed order.
        for (final Map.Entry<String, AuthProvider<?>> it : configuration.providers.entrySet()) {
            loginService.registerAuthProvider(it.getKey(), it.getValue());
        }
    }

    /**
     * The domain argument is the login API endpoint resolved in the constructor from the staging
     * flag.
     */
    private void registerJidAuthProvider(final String domain) {
        loginService.registerAuthProvider("user__internal_jid", AuthProviderRAE
            .createJapanIdProvider()
            .client("YOUR_CLIENT_ID", SsoSettings.KEY)
            .scopes(SsoSettings.SCOPE)
            .domain(domain)
            .build());
    }

    @Override
    public AccountService getAccountService() {
        return accountService;
    }

    @Override
    public ChallengeService getChallengeService() {
        return challengeService;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FingerprintService getFingerprintService() {
        return fingerprintService;
    }

    @Override
    public LoginService getLoginService() {
        return loginService;
    }

    @Override
    public MemberInformationService getMemberInformationService() {
        return memberInformationService;
    }

    @Override
    public TokenCache getTokenCache() {
        return tokenCache;
    }

    @Override
    public boolean isLoggedIn() {
        // The answer comes from the login service, not from any state in this class.
        return getLoginService().isLoggedIn();
    }

    @Override
    public Intent newLoginIntent() {
        // Each call returns a new intent built on the application context.
        return new SsoLoginActivity.Builder(context).build();
    }

    @Override
    public Intent newLogoutIntent() {
        return new LogoutActivity.Builder(context).build();
    }

    @Override
    public Intent newVerificationIntent(final String message) {
        // The message is set on the builder, so the verification screen gets it at launch.
        return new VerificationActivity.Builder(context).message(message).build();
    }
}
