package jp.co.valvilio.sdtd.user.auth;

import androidx.annotation.Nullable;

/**
 * A token from an {@link AuthProvider}: the token string, the time in milliseconds until which it
 * may be served from the cache (0: not cached), and the provider's own model of it.
 *
 * @param <T> the provider's token model
 */
public class AuthResponse<T> {
    private final String token;
    private final long validUntil;
    @Nullable
    private final T result;

    public AuthResponse(final String token, final long validUntil, @Nullable final T result) {
        this.token = token;
        this.validUntil = validUntil;
        this.result = result;
    }

    public String getToken() {
        return token;
    }

    public long getValidUntil() {
        return validUntil;
    }

    @Nullable
    public T getResult() {
        return result;
    }
}
