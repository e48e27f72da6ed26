package jp.co.valvilio.api.app.ichiba;

/**
 * Declares no methods. Implementing it changes behavior only where a request is tested against
 * this type.
 */
public interface PreventRedirectRequest {

	// Marker interface for requests that should not follow redirects.

}
