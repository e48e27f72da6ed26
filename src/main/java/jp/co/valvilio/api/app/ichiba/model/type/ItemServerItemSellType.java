/*
 * Maps sell-type ids 0 to 3 from item data to selling modes, with UNKNOWN for unmatched ids.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum ItemServerItemSellType {
	UNKNOWN(-1), // unknown
	NORMAL(0), // 通常販売
	SUBSCRIPTION(1), // レギュラーパック
	DISTRIBUTION(2), // テイクアウト
	PREORDER(3); // 予約販売
	
	private int mId;
	ItemServerItemSellType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	
	/**
	 * For example, 3 returns PREORDER, while 4 or -5 return UNKNOWN.
	 */
	public static ItemServerItemSellType of(final int id) {
		for (ItemServerItemSellType type : ItemServerItemSellType.values()) {
			if (id == type.getId()) {
				return type;
			} 
		}
		return UNKNOWN;
	}
}
