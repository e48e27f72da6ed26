/*
 * Maps item kind ids 0 to 3 to normal, auction, group-buy and gift items.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum ItemServerItemType {
	UNKNOWN(-1), // unknown
	NORMAL(0), // 通常商品
	AUCTION(1), // オークション
	GROUP_BUY(2), // グループ購入
	GIFT(3); // プレゼント
	
	private int mId;
	ItemServerItemType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	
	/**
	 * For example, 2 gives GROUP_BUY and 7 gives UNKNOWN.
	 */
	public static ItemServerItemType of(final int id) {
		for (ItemServerItemType type : ItemServerItemType.values()) {
			if (id == type.getId()) {
				return type;
			} 
		}
		return UNKNOWN;
	}
}
