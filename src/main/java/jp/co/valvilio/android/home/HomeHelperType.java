/*
 * Lists the home section types, each paired with the string key that getType matches to find the
 * constant, with NOT_FOUND as the fallback for unmatched keys.
 */
package jp.co.valvilio.android.home;

public enum HomeHelperType {
    NOT_FOUND("ERROR"),
    EMERGENCY_INFO("EMERGENCY_INFO"),
    TOP_BANNER("TOP_BANNER"),
    SEARCH("SEARCH"), GENRE("GENRE"),
    /**
     * The key differs from the constant name: getType("KUJI") gives LUCKY_KUJI, while
     * getType("LUCKY_KUJI") gives NOT_FOUND.
     */
    LUCKY_KUJI("KUJI"), FASHION("FASHION"), CAMPAIGN("CAMPAIGN"),
    MEMBER_INFO("MEMBER_INFO"), RANKING("RANKING"),
    SMART_COUPON("SMART_COUPON"), BROWSING_HISTORY("BROWSING_HISTORY"),
    BOOKMARK("BOOKMARK"), SETTINGS("SETTINGS"),
    MAINTENANCE_INFO("MAINTENANCE_INFO");

    String helperString;

    HomeHelperType(String displayName) {
        helperString = displayName;
    }

    public String getHelperString() {
        return helperString;
    }

    /**
     * Scans constants in declaration order with a case-sensitive equals; a null argument matches
     * nothing and returns NOT_FOUND.
     */
    public static HomeHelperType getType(String type) {
        for (HomeHelperType helperType: HomeHelperType.values()) {
            if (helperType.getHelperString().equals(type)) {
                return helperType;
            }
        }
        return NOT_FOUND;
    }
}
