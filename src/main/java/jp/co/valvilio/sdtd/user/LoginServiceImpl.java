package jp.co.valvilio.sdtd.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.internal.Logger;
import jp.co.valvilio.sdtd.user.tokencache.TokenCache;
import jp.co.valvilio.sdtd.user.tokencache.TokenData;

/**
 * Default {@link LoginService}. Logging in asks the provider registered as "user__internal_jid"
 * for a token with the user's credentials and keeps the credentials in the account service, so
 * that the other providers' tokens can later be requested for the same user. Tokens are cached
 * under "&lt;provider name&gt;|&lt;token qualifier&gt;" until they expire. Login and logout are
 * broadcast to this app as APP_LOGIN and APP_LOGOUT, with the data "package://&lt;package&gt;".
 */
final class LoginServiceImpl implements LoginService {
    static final String LOGIN_PROVIDER = "user__internal_jid";
    static final String ACTION_LOGIN = "jp.co.valvilio.sdtd.user.APP_LOGIN";
    static final String ACTION_LOGOUT = "jp.co.valvilio.sdtd.user.APP_LOGOUT";

    private static final Logger LOGGER = new Logger("Login");

    private final Context context;
    private final RequestQueue queue;
    private final AccountService accountService;
    private final TokenCache tokenCache;
    private final LoginStateService state;
    private final Map<String, AuthProvider<?>> providers = new ConcurrentHashMap<>();

    LoginServiceImpl(final Context context, final RequestQueue queue, final AccountService accountService,
            final TokenCache tokenCache, final LoginStateService state) {
        this.context = context;
        this.queue = queue;
        this.accountService = accountService;
        this.tokenCache = tokenCache;
        this.state = state;
    }

    @Override
    public void registerAuthProvider(final String name, final AuthProvider<?> provider) {
        providers.put(name, provider);
    }

    @Override
    public synchronized void login(final String userId, @Nullable final String password)
            throws VolleyError, AuthException {
        LoginUtils.checkNotMainThread();
        LOGGER.debug("#login(userId:", userId, ", password:", password != null ? "#####" : null, ")");
        final AuthProvider<?> provider = provider(LOGIN_PROVIDER);
        final String actualPassword = password != null ? password : accountService.getPassword(userId);
        if (actualPassword == null) {
            throw new NotLoggedInException("No password stored in account");
        }
        final AuthResponse<?> response = provider.requestToken(queue, userId, actualPassword);
        if (!userId.equals(state.getUserId())) {
            clearTokens();
        }
        cache(LOGIN_PROVIDER, provider, response);
        accountService.login(userId, actualPassword);
        state.setUserId(userId);
        state.setLoggedIn(true);
        broadcast(ACTION_LOGIN);
    }

    @Override
    public synchronized void loginWithToken(final String authToken) throws AuthException {
        final String userId = state.getUserId();
        if (userId == null) {
            throw new NotLoggedInException("No user to log in with a token");
        }
        final AuthProvider<?> provider = provider(LOGIN_PROVIDER);
        cache(LOGIN_PROVIDER, provider, new AuthResponse<>(authToken, Long.MAX_VALUE, null));
        state.setLoggedIn(true);
        broadcast(ACTION_LOGIN);
    }

    @Override
    public void linkProvider(final String providerId, final AuthProvider<?> authProvider) {
        registerAuthProvider(providerId, authProvider);
    }

    @Override
    public void logout() throws VolleyError, AuthException {
        logout(false);
    }

    @Override
    public synchronized void logout(final boolean proceedIfUnanticipatedError) throws VolleyError, AuthException {
        LoginUtils.checkNotMainThread();
        if (!state.isLoggedIn()) {
            return;
        }
        for (final Map.Entry<String, AuthProvider<?>> entry : providers.entrySet()) {
            final TokenData data = tokenCache.getToken(tokenId(entry.getKey(), entry.getValue()));
            if (data != null) {
                try {
                    cancel(entry.getValue(), data);
                } catch (final UnsupportedOperationException ignored) {
                    // the provider has no server-side logout
                } catch (final VolleyError e) {
                    if (!proceedIfUnanticipatedError) {
                        throw e;
                    }
                    LOGGER.error("Could not cancel token of", entry.getKey(), e);
                }
            }
        }
        clearTokens();
        state.setLoggedIn(false);
        broadcast(ACTION_LOGOUT);
    }

    @Override
    public AuthResponse fetchResponse(final String providerName) throws VolleyError, AuthException {
        LoginUtils.checkNotMainThread();
        final String userId = state.getUserId();
        if (!state.isLoggedIn() || userId == null) {
            throw new NotLoggedInException();
        }
        final AuthProvider<?> provider = provider(providerName);
        final TokenData cached = tokenCache.getToken(tokenId(providerName, provider));
        if (cached != null && cached.validUntil > System.currentTimeMillis()) {
            return toResponse(provider, cached);
        }
        final String password = accountService.getPassword(userId);
        if (password == null) {
            throw new NotLoggedInException("No password stored in account");
        }
        final AuthResponse<?> response = provider.requestToken(queue, userId, password);
        cache(providerName, provider, response);
        return response;
    }

    @Nullable
    @Override
    public String getToken() {
        final AuthProvider<?> provider = providers.get(LOGIN_PROVIDER);
        if (!state.isLoggedIn() || provider == null) {
            return null;
        }
        final TokenData data = tokenCache.getToken(tokenId(LOGIN_PROVIDER, provider));
        return data != null ? data.token : null;
    }

    @Nullable
    @Override
    public String getUserId() {
        return state.getUserId();
    }

    @Override
    public boolean hasUserId() {
        return state.getUserId() != null;
    }

    @Override
    public boolean isLoggedIn() {
        return state.isLoggedIn();
    }

    private AuthProvider<?> provider(final String name) throws AuthException {
        final AuthProvider<?> provider = providers.get(name);
        if (provider == null) {
            throw new AuthException("No auth provider registered as " + name);
        }
        return provider;
    }

    private static String tokenId(final String name, final AuthProvider<?> provider) {
        return name + "|" + provider.getTokenQualifier();
    }

    @SuppressWarnings("unchecked")
    private <T> void cache(final String name, final AuthProvider<T> provider, final AuthResponse<?> response) {
        if (response.getValidUntil() <= 0) {
            return;
        }
        final T result = (T) response.getResult();
        tokenCache.setToken(new TokenData(tokenId(name, provider), response.getToken(),
                result != null ? provider.fromModel(result) : null, response.getValidUntil()));
    }

    private static <T> AuthResponse<T> toResponse(final AuthProvider<T> provider, final TokenData data) {
        return new AuthResponse<>(data.token, data.validUntil,
                data.tokenData != null ? provider.toModel(data.tokenData) : null);
    }

    private <T> void cancel(final AuthProvider<T> provider, final TokenData data) throws VolleyError {
        provider.cancelToken(queue, data.token,
                data.tokenData != null ? provider.toModel(data.tokenData) : null);
    }

    private void clearTokens() {
        for (final TokenData data : tokenCache.getAllTokens()) {
            tokenCache.removeToken(data.tokenId);
        }
    }

    private void broadcast(final String action) {
        final String packageName = context.getPackageName();
        context.sendBroadcast(new Intent(action, new Uri.Builder().scheme("package").authority(packageName).build())
                .setPackage(packageName));
    }
}
