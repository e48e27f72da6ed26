/*
 * Member-free subtype of TokenableRequest, usable only as a type marker.
 */
package jp.co.valvilio.api.app.ichiba;

import jp.co.valvilio.api.core.TokenableRequest;

public interface ClientCredentialRequest extends TokenableRequest {
}
