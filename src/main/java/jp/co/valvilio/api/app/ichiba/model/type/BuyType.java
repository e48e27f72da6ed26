/*
 * Maps purchase-channel codes, 0 for PC and 1 for MOBILE, and returns UNKNOWN for anything else.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BuyType {
	UNKNOWN(-1),        PC(0),        MOBILE(1);

	private final int tag;

	BuyType(final int tag) {
		this.tag = tag;
	}

	public static BuyType of(final int value) {
		for (final BuyType tag : values()) {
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
