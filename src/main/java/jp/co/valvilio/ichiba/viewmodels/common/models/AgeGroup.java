package jp.co.valvilio.ichiba.viewmodels.common.models;

/**
 * Age groups.
 * Contains minimum age represented by the group
 */
public enum AgeGroup {
    ALL(0),
    TENS(10),
    TWENTIES(20),
    THIRTIES(30),
    FORTIES(40),
    OVER_FIFTY(50);

    private int mValue;

    /**
     * Constructor
     *
     * @param value Minimum age
     */
    AgeGroup(int value) {
        mValue = value;
    }

    /**
     * Get age group from a given integer, by reference to
     * the underlying integer value
     *
     * @param value Integer value to match
     * @return {@link AgeGroup}
     */
    public static AgeGroup fromValue(final int value) {
        // Negative values fall into ALL, and anything from 50 up is OVER_FIFTY; for example, 37
        // gives THIRTIES.
        if (value < 10) {
            return ALL;
        } else if (value < 20) {
            return TENS;
        } else if (value < 30) {
            return TWENTIES;
        } else if (value < 40) {
            return THIRTIES;
        } else if (value < 50) {
            return FORTIES;
        }

        return OVER_FIFTY;
    }

    /**
     * Get maximum age for the current enum value
     *
     * @return nullable {@link Integer}
     */
    public Integer getMaxAge() {
        // ALL and OVER_FIFTY have no upper bound, so they return null; TWENTIES gives 20 + 9 = 29.
        if (mValue == 0 || mValue == 50) {
            return null;
        } else {
            return mValue + 9;
        }
    }

    /**
     * Get minimum age for the current enum value
     *
     * @return nullable {@link Integer}
     */
    public Integer getMinAge() {
        // ALL has no lower bound, so it returns null rather than 0.
        return mValue == 0 ? null : mValue;
    }
}
