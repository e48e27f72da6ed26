package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Rank list info. Rank type integer values are serialized with String instead of number.
 *
 */
public enum RankType {
    /**
     * JSON carries ranks as the strings "0" to "5", not as numbers.
     */
    @SerializedName(value = "0")
    NONE(0),
    @SerializedName(value = "1")
    REGULAR(1),
    @SerializedName(value = "2")
    SILVER(2),
    @SerializedName(value = "3")
    GOLD(3),
    @SerializedName(value = "4")
    PLATINUM(4),
    @SerializedName(value = "5")
    DIAMOND(5);

    private final int mValue;

    RankType(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * This overload takes an int. Unknown values map to NONE, so it never returns null.
     */
    public static RankType valueOf(final int rankValue) {
        for (final RankType type : RankType.values()) {
            if (type.getValue() == rankValue) {
                return type;
            }
        }

        return NONE;
    }

    /** Returns a {@code RankType} with highest-order or returns NONE if there is no order data. */
    public static RankType max(RankType... types) {
      // Starting from NONE means no arguments yield NONE. On ties, the earlier value is kept.
      RankType res = NONE;
      for (RankType t : types) {
        res = res.ordinal() < t.ordinal() ? t : res;
      }
      return res;
    }
}
