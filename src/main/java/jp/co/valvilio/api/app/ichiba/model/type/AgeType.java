/*
 * Maps decade strings such as "20" to age bands; of compares by string equality, so "20" gives
 * TWENTIES.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum AgeType {
	TEENS("10"), TWENTIES("20"), THIRTIES("30"), FORTIES("40"), FIFTY_AND_UP("50"), UNKNOWN("");

	private final String tag;

	AgeType(final String tag) {
		this.tag = tag;
	}

	public static AgeType of(final String value) {
		for (final AgeType tag : values()) {
			// A null value never equals a stored tag, so it falls through to UNKNOWN.
			if (tag.tag.equals(value)) {
				return tag;
			}
		}
		return UNKNOWN;
	}

	public String getValue() {
		return tag;
	}
}
