/*
 * Empty interface with no parent; implementing it adds only a testable type.
 */
package jp.co.valvilio.api.app.ichiba;

public interface CookieableRequest {
}
