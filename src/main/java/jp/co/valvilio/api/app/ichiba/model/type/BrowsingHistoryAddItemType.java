/*
 * Maps integer codes 0 to 3 to the kinds of item recorded when adding to browsing history.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BrowsingHistoryAddItemType {
	USUAL_ITEM(0), SUPER_AUCTION(1), GBUY(2), PRESENT(3);

	private final int value;

	BrowsingHistoryAddItemType(final int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * A linear scan over the constants; codes are unique, so at most one matches.
	 */
	public static BrowsingHistoryAddItemType of(final int value) {
		for (final BrowsingHistoryAddItemType tag : values()) {
			if (value == tag.getValue()) {
				return tag;
			}
		}
		// Unknown codes, for example 7, are treated as an ordinary item.
		return USUAL_ITEM;
	}
}
