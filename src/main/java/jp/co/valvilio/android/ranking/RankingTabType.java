/*
 * Maps ranking tabs to the integer codes used in a Uri's "rankingType" query parameter, falling
 * back to DAILY for missing, malformed or unknown values.
 */
package jp.co.valvilio.android.ranking;

import android.net.Uri;

public enum RankingTabType {
    DAILY(0),
    GENDER_AGE_CLASS(1),
    REALTIME(2);

    private int value;

    RankingTabType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Example: "rankingType=2" gives REALTIME. A missing parameter gives null, and Integer.valueOf
     * then throws NumberFormatException, so the result is DAILY, as it is for "abc".
     */
    public static RankingTabType fromUri(Uri uri) {
        RankingTabType type;
        try {
            String value = uri.getQueryParameter("rankingType");
            int num = Integer.valueOf(value);
            type = RankingTabType.from(num);
        } catch (NumberFormatException exception) {
            type = RankingTabType.DAILY;
        }
        return type;
    }

    /**
     * Linear scan over the three constants; an unknown code such as 7 returns DAILY instead of
     * null.
     */
    public static RankingTabType from(final int value) {
        for (RankingTabType type : RankingTabType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return RankingTabType.DAILY;
    }
}
