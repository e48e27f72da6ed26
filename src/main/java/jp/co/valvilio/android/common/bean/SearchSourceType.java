/*
 * Enumerates search origins, each paired with a string value, and converts such a string back to
 * its constant.
 */
package jp.co.valvilio.android.common.bean;

public enum SearchSourceType {
    DEFAULT(""),
    SUGGEST("suggest"),
    HISTORY("history"),
    VOICE("voice"),
    IN_SHOP("in_shop"),
    IN_SHOP_ITEMS("in_shop_items");

    private String type;

    private SearchSourceType(String type) {
        this.type = type;
    }

    public String getValue() {
        return this.type;
    }

    /**
     * Unmatched or null input falls through to DEFAULT, whose own value is the empty string.
     */
    public static SearchSourceType fromTypeString(String type) {
        for (SearchSourceType t : SearchSourceType.values()) {
            if (t.getValue().equals(type)) {
                return t;
            }
        }
        return SearchSourceType.DEFAULT;
    }
}
