/*
 * Maps inventory axis ids to vertical, horizontal or both-axis stock layouts.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum InventoryAxisType {
	UNKNOWN(-1), // 不明
	VERTICAL_ONLY(1), // 縦軸のみ
	HORIZONTAL_ONLY(2), // 横軸のみ
	VERTICAL_HORIZONTAL(3); // 縦軸横軸

	private int mId;
	InventoryAxisType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	
	/**
	 * For example, 3 gives VERTICAL_HORIZONTAL; 0 and any other unlisted id give UNKNOWN.
	 */
	public static InventoryAxisType of(final int id) {
		for (InventoryAxisType type : InventoryAxisType.values()) {
			if (id == type.getId()) {
				return type;
			} 
		}
		return UNKNOWN;
	}
}
