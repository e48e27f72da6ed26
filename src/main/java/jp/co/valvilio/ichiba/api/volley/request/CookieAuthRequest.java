package jp.co.valvilio.ichiba.api.volley.request;

import jp.co.valvilio.api.core.TokenableRequest;

/**
 * This interface will be used to identify, and handle, request that need
 * Cookie authentication when making the API call.
 */
public interface CookieAuthRequest extends TokenableRequest {
}
