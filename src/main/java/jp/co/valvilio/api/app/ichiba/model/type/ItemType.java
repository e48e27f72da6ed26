/*
 * Maps item type codes to listing kinds; codes 7 and 8 are unassigned.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum ItemType {
	UNKNOWN(-1),        
	NORMAL(1),				// 1: 通常
	GROUP_BUY(2),			// 2: グループ購入
	AUCTION_PUBLIC(3),		// 3: オークション（公開）
	AUCTION_PRIVATE(4),		// 4: オークション（非公開）
	MATERIALREQUEST(5),		// 5: プレゼントキャンペーン（資料請求）
	GIFT(6),				// 6: プレゼントキャンペーン（プレゼント商品）
	RAKUTEN_PRODUCT(9);		// 9: ショッピング動画取込商品
	
	private final int tag;

	ItemType(final int tag) {
		this.tag = tag;
	}

	/**
	 * Unassigned codes, such as 7, 8 or 0, map to UNKNOWN.
	 */
	public static ItemType of(final int value) {
		for (final ItemType tag : values()) {
			if (tag.tag == value) {
				return tag;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Returns the code set at construction, so it round-trips through of.
	 */
	public int getTag() {
		return tag;
	}
}
