package jp.co.valvilio.sdtd.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.android.volley.AuthFailureError;

import dagger.hilt.android.EntryPointAccessors;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIDPreferences;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint;
import jp.co.valvilio.ichiba.framework.state.LoginState;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.internal.AccountUtils;
import jp.co.valvilio.sdtd.user.internal.TokenCacheUtils;
import jp.co.valvilio.sdtd.user.ui.LogoutActivity;

/**
 * Logging in with the user module's default services: the login provider's token is cached for
 * later requests, login and logout are broadcast to the app, a refused password logs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Issues "token-N" for the password "secret", valid for a minute, and refuses others. */
    private static final class CountingProvider extends AuthProvider<String> {
        int requests;

        @Override
        public AuthResponse<String> requestToken(RequestQueue queue, String username, String password)
                throws AuthFailureError {
            if (!"secret".equals(password)) {
                throw new AuthFailureError("invalid_grant");
            }
            requests++;
            return new AuthResponse<>("token-" + requests, System.currentTimeMillis() + 60_000, username);
        }

        @Override
        public String requestTrackingIdentifierWithToken(RequestQueue queue, String token) {
            return null;
        }

        @Override
        public String toModel(String json) {
            return json;
        }

        @Override
        public String fromModel(String token) {
            return token;
        }

        @Override
        public String getTokenQualifier() {
            return "test";
        }
    }

    private static <T> T offMainThread(Callable<T> call) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private LoginService newService(CountingProvider provider) {
        LoginService service = LoginUtils.createDefaultLoginService(app, null,
                AccountUtils.createDefaultAccountService(app), TokenCacheUtils.createDefaultCache(app));
        service.registerAuthProvider("user__internal_jid", provider);
        return service;
    }

    private List<Intent> broadcasts() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void loginCachesTheTokenAndLogoutForgetsIt() throws Exception {
        CountingProvider provider = new CountingProvider();
        LoginService service = newService(provider);

        offMainThread(() -> { service.login("member", "secret"); return null; });

        assertTrue(service.isLoggedIn());
        assertEquals("member", service.getUserId());
        assertEquals("token-1", service.getToken());
        AuthResponse cached = offMainThread(() -> service.fetchResponse("user__internal_jid"));
        assertEquals("token-1", cached.getToken());
        assertEquals(1, provider.requests);
        Intent login = broadcasts().get(broadcasts().size() - 1);
        assertEquals("jp.co.valvilio.sdtd.user.APP_LOGIN", login.getAction());
        assertEquals(app.getPackageName(), login.getData().getHost());

        offMainThread(() -> { service.logout(); return null; });

        assertFalse(service.isLoggedIn());
        assertEquals("jp.co.valvilio.sdtd.user.APP_LOGOUT", broadcasts().get(broadcasts().size() - 1).getAction());
        try {
            offMainThread(() -> service.fetchResponse("user__internal_jid"));
            fail("a logged-out user has no token");
        } catch (NotLoggedInException expected) {
        }
    }

    @Test
    public void refusedPasswordLogsNobodyIn() throws Exception {
        LoginService service = newService(new CountingProvider());
        int before = broadcasts().size();

        try {
            offMainThread(() -> { service.login("member", "wrong"); return null; });
            fail("the provider refuses the password");
        } catch (AuthFailureError expected) {
        }

        assertFalse(service.isLoggedIn());
        assertEquals(before, broadcasts().size());
    }

    /**
     * The login's and logout's broadcasts reach the receivers that the manifest declares for
     * them: the newer app's login state follows them, and the older generation's receivers forget
     * the member's easy id and the web view's login cookie.
     */
    @Test
    public void logoutBroadcastClearsTheAppsLoginState() throws Exception {
        List<Boolean> loginStates = new ArrayList<>();
        EntryPointAccessors.fromApplication(app, AppScopeStateLazyEntryPoint.class).appScopeStateProvider()
                .get(LoginState.class).isLogin().distinctUntilChanged().observeForever(loginStates::add);
        LoginService service = newService(new CountingProvider());
        offMainThread(() -> { service.login("member", "secret"); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, loginStates.get(loginStates.size() - 1));
        EncryptedEasyIDPreferences easyId = new EncryptedEasyIDPreferences(app);
        easyId.saveEasyId("member-easy-id");
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://www.market.example", "Rz=member-cookie");
        assertTrue(cookies.getCookie("https://www.market.example").contains("Rz="));

        offMainThread(() -> { service.logout(); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, loginStates.get(loginStates.size() - 1));
        assertEquals("", easyId.getEasyId());
        String left = cookies.getCookie("https://www.market.example");
        assertFalse(left, left != null && left.contains("Rz="));
    }

    /**
     * The logout screen's receiver of the logout broadcast is not exported: Android 14 refuses,
     * for an app that targets it, a receiver of the app's own broadcasts registered without the
     * flag (Robolectric checks it with its switch on).
     */
    @Test
    public void logoutScreenRegistersItsReceiverAsNotExported() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            Robolectric.buildActivity(LogoutActivity.class).create().destroy();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
