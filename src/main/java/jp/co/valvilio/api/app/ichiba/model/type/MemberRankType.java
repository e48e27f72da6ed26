/*
 * Maps member rank ids 1 to 5 to ranks, with UNKNOWN for any other id.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum MemberRankType {
	UNKNOWN(-1),               //  unknown 
	REGULAR(1),					//	レギュラー会員
	SILVER(2),					//	シルバー会員
	GOLD(3),					//  ゴールド会員
	PLATINUM(4),				//	プラチナ会員
	DIAMOND(5);					//	ダイアモンド会員

	private int mId;
	MemberRankType(int id) {
		mId = id;
	}
	public int getId() {
		return mId;
	}
	/**
	 * Declared without static, so it is called on a constant, as in UNKNOWN.of(3), which returns
	 * GOLD.
	 */
	public MemberRankType of(final int id) {
		for (MemberRankType type : MemberRankType.values()) {
			if (id == type.getId()) {
				return type;
			}
		}
		return UNKNOWN;
	}
}
