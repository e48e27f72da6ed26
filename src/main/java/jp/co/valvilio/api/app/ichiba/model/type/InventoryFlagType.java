/*
 * Maps inventory flag ids to out-of-stock, normal-stock or selectable-stock states.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum InventoryFlagType {
	UNKNOWN(-1), // 不明
	NO_STOCK(0), // 在庫無し
	NORMAL_INVENTORY(1), // 通常在庫設定で在庫有り
	SELECTABLE_INVENTORY(2); // お好み在庫設定で在庫有り

	private int mId;
	InventoryFlagType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	
	/**
	 * For example, 2 gives SELECTABLE_INVENTORY and 3 gives UNKNOWN.
	 */
	public static InventoryFlagType of(final int id) {
		for (InventoryFlagType type : InventoryFlagType.values()) {
			if (id == type.getId()) {
				return type;
			} 
		}
		return UNKNOWN;
	}
}
