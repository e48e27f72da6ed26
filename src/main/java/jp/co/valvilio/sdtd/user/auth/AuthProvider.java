package jp.co.valvilio.sdtd.user.auth;

import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Interface for fetching Auth Engine access tokens
 *
 * @param <T> Result of a token request
 */
public abstract class AuthProvider<T>
{


    /**
     * Requests an access token
     *
     * @param requestQueue Active request queue
     * @param username     Client username
     * @param password     Client password
     * @return Non-null result containing token and expiration information
     *
     * @throws AuthFailureError If there was some failure
     */
    @SuppressWarnings("SameParameterValue")
    public abstract AuthResponse<T> requestToken(
            RequestQueue requestQueue, String username, String password
                                                )
            throws VolleyError;

    /**
     * Request tracking identifier associated with current token
     *
     * @param requestQueue Current request queue
     * @param token        Current token
     *
     * @return Tracking identifier
     */
    @Nullable
    public abstract String requestTrackingIdentifierWithToken(
            @Nullable RequestQueue requestQueue, @Nullable String token
    );

    /**
     * Helper function for deserializing tokens
     *
     * @return Token object
     */
    public abstract T toModel(String json);

    /**
     * Helper function for generating token metadata
     *
     * @param token Token object
     * @return Token metadata
     */
    public abstract String fromModel(T token);

    /**
     * Returns a Token Qualifier for this particular implementation, can be multiple different classes
     * which return the same String qualifier
     *
     * @return Token qualifier
     */
    public abstract String getTokenQualifier();


    /**
     * Request a new refresh token
     *
     * @param requestQueue Active request queue
     * @param token        Token response
     * @return Non-null result containing token and expiration information
     *
     * @throws AuthFailureError If there was some failure
     */
    @SuppressWarnings("SameParameterValue")
    public AuthResponse<T> refreshToken(RequestQueue requestQueue, T token)
            throws VolleyError, UnsupportedOperationException
    {
        // Default refuses every call; only subclasses that override this support refresh, so
        // callers must handle UnsupportedOperationException.
        throw new UnsupportedOperationException(AuthProvider.this.getClass() + ".refreshToken() " +
                                                        "not supported");
    }

    /**
     * Cancel an existing token
     *
     * @param requestQueue Active request queue
     * @param qualifier    Custom identifier for an application
     * @param token        Token response
     */
    @SuppressWarnings("SameParameterValue")
    public void cancelToken(RequestQueue requestQueue, String qualifier,
                            T token)
            throws VolleyError, UnsupportedOperationException
    {
        throw new UnsupportedOperationException(AuthProvider.this.getClass() + ".cancelToken() not supported");
    }

    /**
     * Completely transparent helper function to process and potentially straighten volley errors
     *
     * @param e Server/Application exception or error
     * @throws VolleyError Native volley error potentially containing server response
     */
    public void processAndRethrow(Exception e) throws VolleyError
    {
        // This is checked first so a future timeout reaches callers as Volley's own TimeoutError
        // type.
        if (e instanceof TimeoutException) {
            throw new TimeoutError();
        } else if (e instanceof VolleyError) {
            throw (VolleyError) e;
        } else if (e instanceof ExecutionException) {
            // A RequestFuture wraps the listener's error in an ExecutionException. Only one level
            // is unwrapped, and only a VolleyError cause is rethrown as is.
            final Throwable t = e.getCause();

            if (t instanceof VolleyError) {
                throw (VolleyError) t;
            }
        }

        // Everything else, including InterruptedException and non-Volley causes, is wrapped here,
        // so this method never returns normally.
        throw new VolleyError(e.getMessage(), e);
    }
}
