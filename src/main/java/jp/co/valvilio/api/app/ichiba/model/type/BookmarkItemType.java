/*
 * Maps bookmark item kinds to integer ids, from 0 for ALL to 7 for PRODUCT.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BookmarkItemType {
	ALL(0),
	NORMAL(1),
	GROUP_BUY(2),
	SUPER_AUCTION_PUBLIC(3),
	SUPER_AUCTION_PRIVATE(4),
	DOCUMENT_REQUEST(5),
	GIFT(6),
	PRODUCT(7);
	
	int mId = 0;
	BookmarkItemType(int id) {
		mId = id;
	}
	public static BookmarkItemType getItemTypeById(final int id) {
		for (final BookmarkItemType type : values()) {
			if (type.getId() == id) {
				return type;
			}
		}
		// Unmatched ids, such as 8 or -1, map to ALL.
		return ALL;
	}
	
	public int getId() {
		return mId;
	}
	
	/**
	 * Gives the id as text, so string concatenation of SUPER_AUCTION_PUBLIC yields "3", not the
	 * constant name.
	 */
	@Override
	public String toString() {
		return String.valueOf(mId);
	}
}
