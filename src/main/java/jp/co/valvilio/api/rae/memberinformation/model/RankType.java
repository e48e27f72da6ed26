/*
 * Membership ranks whose declaration order doubles as rank order for ordinal comparisons, with
 * each constant's number matching its Gson key. valueOf(int) maps a number back to its rank and
 * returns NONE when nothing matches.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import com.google.gson.annotations.SerializedName;

public enum RankType {
    @SerializedName("0") NONE(0),
    @SerializedName("1") REGULAR(1),
    @SerializedName("2") SILVER(2),
    @SerializedName("3") GOLD(3),
    @SerializedName("4") PLATINUM(4),
    @SerializedName("5") DIAMOND(5);

    private final int mValue;

    private RankType(int value) {
        mValue = value;
    }

    /**
     * Returns NONE when called with no arguments, and on a tie it keeps the earlier argument.
     */
    public static RankType max(RankType... ranks) {
        RankType rank = NONE;
        for (RankType additionalRank : ranks) {
            if (rank.ordinal() < additionalRank.ordinal()) {
                rank = additionalRank;
            }
        }
        return rank;
    }

    public int getValue() {
        return mValue;
    }

    public static RankType valueOf(int rankValue) {
        for (RankType rank : RankType.values()) {
            if (rank.getValue() == rankValue) {
                return rank;
            }
        }

        return RankType.NONE;
    }
}
