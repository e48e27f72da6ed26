/*
 * Turns a browsing history status integer into a constant; codes 0, 1, 8 and 9 are known and any
 * other becomes UNKNOWN.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/*
 * 閲覧履歴サービス取得・保存・スイッチの OFF 状態・ON 状態のステータス情報を返します。
 * 
 *   0：履歴あり 
 *   1：履歴なし 
 *   8：ON/OFF 状態(OFF) 
 *   9：ON/OFF 状態(ON/閲覧履歴処理エラー)
 *
 */
public enum BrowsingHistoryStatus {
	/**
	 * Carries -1 only as the result of a failed lookup.
	 */
	UNKNOWN(-1),
    BH_SUCCESS_CODE(0), 
    BH_NO_DATA_CODE(1), 
    BH_OFF_CODE(8), 
    BH_ERROR_CODE(9);
    
	private int mStatus;
	BrowsingHistoryStatus(final int status) {
		mStatus = status;
	}
	
	public int getStatusInteger() {
		return mStatus;
	}
	/**
	 * For example, 8 returns BH_OFF_CODE, while 2 matches nothing and gives UNKNOWN.
	 */
	public static BrowsingHistoryStatus of(final int status) {
		for(final BrowsingHistoryStatus value : values()) {
			if (value.getStatusInteger() == status) {
				return value;
			}
		}
		return UNKNOWN;
	}
}
