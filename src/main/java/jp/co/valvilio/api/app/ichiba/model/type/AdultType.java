/*
 * Maps integer codes to an adult-content classification, with UNKNOWN standing in for any code not
 * listed.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum AdultType {
	UNKNOWN(-1), NORMAL(0), ADULT(1);

	private final int tag;

	AdultType(final int tag) {
		this.tag = tag;
	}

	public static AdultType of(final int value) {
		for (final AdultType tag : values()) {
			if (tag.tag == value) {
				return tag;
			}
		}
		// For example, 5 or -7 both end here.
		return UNKNOWN;
	}

	public int getValue() {
		return tag;
	}
}
