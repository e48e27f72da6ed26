/*
 * Maps coupon acquisition result ids 0 to 3 to outcomes, with -1 reserved for unmatched ids.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum CouponAcquisitionResultType {
	UNKNOWN(-1), // 不明
	SUCCESS(0), // 成功
	ALREADY_HAVE(1), // すでに取得済みです
	EXPIRED(2), // 配布期間外のクーポンです
	ERROR(3); // システムエラーです
	
	private int mId;
	CouponAcquisitionResultType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	
	/**
	 * For example, 1 gives ALREADY_HAVE and 4 falls through to UNKNOWN.
	 */
	public static CouponAcquisitionResultType of(final int id) {
		for (CouponAcquisitionResultType type : CouponAcquisitionResultType.values()) {
			if (id == type.getId()) {
				return type;
			} 
		}
		return UNKNOWN;
	}
}
