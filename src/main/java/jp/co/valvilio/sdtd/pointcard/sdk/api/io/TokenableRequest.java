package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

/**
 * A request that uses an access token.
 */
public interface TokenableRequest {

    /**
     * Sets the authentication token for use in a request.
     *
     * @param token the token
     */
    void setToken(Object token);

}
