package jp.co.valvilio.ichiba.api.volley.request;

/**
 * Mark the Request that don`t needs to be redirected.
 *
 */
public interface PreventRedirectRequest {
}
