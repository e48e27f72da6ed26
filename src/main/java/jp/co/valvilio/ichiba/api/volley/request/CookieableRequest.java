/*
 * Marker interface with no methods; implementing it only tags a request type.
 */
package jp.co.valvilio.ichiba.api.volley.request;

public interface CookieableRequest {
}
