/*
 * Holds stock-count display ids, with no lookup from an id back to a constant.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum InventoryDispType {
	/**
	 * Uses -2 because -1 already means showing the stock count.
	 */
	UNKNOWN(-2), // 不明
	SHOW_STOCK_NUM(-1), // 表示する
	NOT_SHOW_STOCK_NUM(0); // 表示しない

	private int mId;
	InventoryDispType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
}
