/*
 * Lists availability states with no codes; only the constant names and ordinals exist.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum AvailabilityType {
	UNKNOWN,
	AVAILABLE,
	OUT_OF_STOCK,
}
