/*
 * Passes the password straight through as the token: login returns an AuthResponse whose key is
 * the credentials, with expiry 0 and no model. Serialization stores nothing, since toJson gives an
 * empty string and fromJson gives null.
 */
package jp.co.valvilio.sdtd.user.auth;

import com.android.volley.RequestQueue;

/**
 * AuthProvider-Implementation for identity and password - Deprecated
 */
@Deprecated
public class AuthProviderPassword extends AuthProvider {

    @Override
    public Object deserialize(String s) {
        return fromJson(s);
    }

    @Override
    public String serialize(Object o) {
        return toJson((Void) o);
    }

    public static class Builder {
    }

    private AuthProviderPassword() {
    }

    @Override
    public String describe() {
        return "";
    }

    @Override
    public AuthResponse login(RequestQueue queue, final String identity, final String credentials) {
        return new AuthResponse(credentials, 0L, null);
    }

    public Void fromJson(String data) {
        return null;
    }

    public String toJson(Void o) {
        return "";
    }

}
