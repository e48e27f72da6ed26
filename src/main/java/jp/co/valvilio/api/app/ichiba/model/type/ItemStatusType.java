/*
 * Maps item status integers to availability-and-stock combinations, with UNKNOWN for codes outside
 * 0 to 3.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum ItemStatusType {
	UNKNOWN(-1),        
	UNAVAILABLE(0),        
	AVAIlABLE(1),
	UNAVALILABLE_NO_STOCK(2), // avaliletyflag == 0
	AVAIlABLE_NO_STOCK(3); // avaliletyflag == 0

	private final int tag;

	ItemStatusType(final int tag) {
		this.tag = tag;
	}

	/**
	 * Static and taking the constant as an argument, so a null type throws NullPointerException.
	 */
	public static int getTag(final ItemStatusType type) {
		return type.tag;
	}
	/**
	 * For example, 3 gives AVAIlABLE_NO_STOCK and 4 gives UNKNOWN.
	 */
	public static ItemStatusType of(final int value) {
		for (final ItemStatusType tag : values()) {
			if (tag.tag == value) {
				return tag;
			}
		}
		return UNKNOWN;
	}
}
