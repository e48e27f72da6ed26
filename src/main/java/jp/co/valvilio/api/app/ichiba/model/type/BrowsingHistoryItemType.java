/*
 * Maps integer codes 0 to 6 to browsing history item filters, with ALL as the catch-all.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BrowsingHistoryItemType {
	ALL(0), AVAILABLE(1), GROUP_BUY(2), AUCTION(3), GIFT(4), INFO_MATERIAL(5), BOOKS(6);

	private final int value;

	BrowsingHistoryItemType(final int value) {
		this.value = value;
	}

	/**
	 * Scans constants in declaration order and returns the first whose code equals the value.
	 */
	public static BrowsingHistoryItemType of(final int value) {
		for (final BrowsingHistoryItemType tag : values()) {
			if (tag.value == value) {
				return tag;
			}
		}
		// Unmatched codes such as 9 select ALL.
		return ALL;
	}

	public int getValue() {
		return value;
	}
}
