/*
 * In-memory LoginService implementation that keeps a token and a login flag and can fail calls
 * with a configurable AuthException. The constructor installs a default error, so calls throw
 * until setError(null) is called. After that, login stores the user id or token as the token and
 * logout clears the flag.
 */
package jp.co.valvilio.sdtd.user;

import android.support.annotation.Nullable;

import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;

public class LoginServiceMock implements LoginService {
    private String token = null;
    private boolean loggedIn = false;
    private AuthResponse response = null;
    /**
     * When non-null, login, loginWithToken, fetchResponse, and logout while logged in all throw
     * this exact instance.
     */
    private AuthException error = null;

    public LoginServiceMock() {
        resetError();
    }

    public void resetError() {
        setError(new AuthException("LoginServiceMock Error"));
    }

    /**
     * Also clears the stored response, so with a null error fetchResponse returns null.
     */
    public void setError(AuthException error) {
        this.error = error;
        this.response = null;
    }

    @Override
    public void login(String userId, String password) throws VolleyError, AuthException, BlockingOperationOnMainThreadException {
        if(this.error != null) {
            throw this.error;
        } else {
            this.loggedIn = true;
            // The user id itself becomes the token.
            this.token = userId;
        }
    }

    @Override
    public void loginWithToken(String authToken) throws AuthException, VolleyError {
        if(this.error != null) {
            throw this.error;
        } else {
            this.loggedIn = true;
            this.token = authToken;
        }
    }

    @Override
    public void linkProvider(String providerId, AuthProvider<?> authProvider) {

    }

    @Override
    public void logout() throws VolleyError, AuthException, BlockingOperationOnMainThreadException {
        // When not logged in, logout returns quietly even if an error is set.
        if(this.loggedIn) {
            if(this.error != null) {
                throw this.error;
            }
            this.loggedIn = false;
        }
    }

    @Override
    public void logout(boolean proceedIfUnanticipatedError) throws VolleyError, AuthException, BlockingOperationOnMainThreadException {
        // The flag is not read; this behaves the same as logout().
        if(this.loggedIn) {
            if(this.error != null) {
                throw this.error;
            }
            this.loggedIn = false;
        }
    }

    @Override
    public AuthResponse fetchResponse(String s) throws VolleyError, AuthException, BlockingOperationOnMainThreadException {
        if (this.error != null) {
            throw this.error;
        } else {
            return this.response;
        }
    }

    @Nullable
    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    public boolean isLoggedIn() {
        return this.loggedIn;
    }
}
