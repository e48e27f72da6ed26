package jp.co.valvilio.api.common.io;

/**
 * A request that sends an access token; each request puts the token where its endpoint reads it
 * (Authorization header or access_token parameter).
 */
public interface TokenableRequest {

    void setToken(String token);
}
