package jp.co.valvilio.sdtd.points.type;

import jp.co.valvilio.api.ichiba.model.IchibaMemberRank;

/**
 * Enum for the status of the Ichiba Member's Rank.
 */
public enum RankStatusType {
	/** Member's rank is in advancing state. */
	ADVANCING,
	/** Member's rank is in retaining state. */
	RETAINING,
	/** Member's rank is in regressing state. */
	REGRESSING;

	/**
	 * Method to returns the rank status of Ichiba Member in the next month.
	 *
	 * @param memberRank
	 *            IchibaMemberRank.
	 * @return RankStatusType.
	 */
	public static RankStatusType getRankStatusType(final IchibaMemberRank memberRank) {
		// Compares the numeric rank ids, so a higher id counts as a higher rank. For example,
		// current 2 and next month 3 gives ADVANCING. A null memberRank throws.
		RankStatusType rankStatusType;
		final int currentRankId = memberRank.getCurrentRankId();
		final int nextMonthRankId = memberRank.getNextMonthRankId();
		if (currentRankId < nextMonthRankId) {
			rankStatusType = ADVANCING; // 上昇
		} else if (currentRankId == nextMonthRankId) {
			rankStatusType = RETAINING; // 継続
		} else {
			rankStatusType = REGRESSING; // 降格
		}
		return rankStatusType;
	}
}
