/*
 * Lists credit card availability states without codes.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum CreditcardType {
	UNAVAILABLE,
	AVAILABLE,
	UNKNOWN
}
