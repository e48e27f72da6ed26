package jp.co.valvilio.sdtd.user;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;

/**
 * The app's login: the logged-in user, and the tokens of the auth providers registered under a
 * name ("jid", "cookie_rz", ...). Login and logout are broadcast as APP_LOGIN and APP_LOGOUT;
 * the blocking calls throw {@link BlockingOperationOnMainThreadException} on the main thread.
 */
public interface LoginService {

    /**
     * Registers a provider under a name; a second one under the same name replaces the first.
     */
    void registerAuthProvider(String name, AuthProvider<?> provider);

    /**
     * Logs in with the given password, or with the password the account store holds for the
     * user when it is null.
     */
    @WorkerThread
    void login(String userId, @Nullable String password)
            throws VolleyError, AuthException, BlockingOperationOnMainThreadException;

    /**
     * Logs in the current user with a token obtained elsewhere.
     */
    @WorkerThread
    void loginWithToken(String authToken) throws AuthException, VolleyError;

    /**
     * Links a further provider to the current login.
     */
    void linkProvider(String providerId, AuthProvider<?> authProvider);

    @WorkerThread
    void logout() throws VolleyError, AuthException, BlockingOperationOnMainThreadException;

    /**
     * Logs out; with proceedIfUnanticipatedError a failure to cancel the tokens on the server
     * does not stop the local logout.
     */
    @WorkerThread
    void logout(boolean proceedIfUnanticipatedError)
            throws VolleyError, AuthException, BlockingOperationOnMainThreadException;

    /**
     * The token of the provider registered under the name, from the cache while it is valid,
     * else requested anew for the logged-in user.
     */
    @WorkerThread
    AuthResponse fetchResponse(String providerName)
            throws VolleyError, AuthException, BlockingOperationOnMainThreadException;

    /**
     * The token of the last login, or null when logged out.
     */
    @Nullable
    String getToken();

    @Nullable
    String getUserId();

    boolean hasUserId();

    boolean isLoggedIn();
}
