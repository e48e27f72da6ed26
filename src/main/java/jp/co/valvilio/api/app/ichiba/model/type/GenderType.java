/*
 * Maps gender codes, 0 for MALE and 1 for FEMALE, returning UNKNOWN otherwise.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum GenderType {
	UNKNOWN(-1), MALE(0), FEMALE(1);

	private final int tag;

	GenderType(final int tag) {
		this.tag = tag;
	}

	public static GenderType of(final int value) {
		for (final GenderType tag : values()) {
			if (tag.tag == value) {
				return tag;
			}
		}
		return UNKNOWN;
	}

	public int getValue() {
		return tag;
	}
}
