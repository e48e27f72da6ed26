package jp.co.valvilio.api.core;

/**
 * A request that sends an access token; each request puts the token where its endpoint reads it.
 */
public interface TokenableRequest {

    void setToken(Object token);
}
