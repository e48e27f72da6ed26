package jp.co.valvilio.ichiba.viewmodels.search.models;

public enum SearchSourceType {

    /**
     * Keyword typed in the search view
     */
    KEYBOARD("keyboard"),
    /**
     * Keyword suggested by the suggestion API
     */
    SUGGEST("suggest"),
    /**
     * Keyword selected from search history
     */
    HISTORY("history"),
    /**
     * Keyword fed by voice recognition
     */
    VOICE("voice"),
    /**
     * Tag selected from Genre search navigation
     */
    GENRE_SEARCH("genresearch"),
    /**
     * Shop search
     */
    IN_SHOP("in_shop"),
    /**
     * Within shop search
     */
    IN_SHOP_ITEMS("in_shop_items"),
    /**
     * Searches triggered from deep-linking
     */
    DEEP_LINK("deeplink"),
    /**
     * Searches triggered from advanced search.
     */
    SEARCH_DETAIL("searchdetails");

    public String type;

    /**
     * fromTypeString matches these strings, so changing one stops previously stored values from
     * resolving.
     */
    SearchSourceType(String type) {
        this.type = type;
    }

    /**
     * Exact, case-sensitive match; unknown or null input returns KEYBOARD.
     */
    public static SearchSourceType fromTypeString(final String typeString) {
        for (final SearchSourceType type : SearchSourceType.values()) {
            if (type.getValue().equals(typeString)) {
                return type;
            }
        }

        return KEYBOARD;
    }

    public String getValue() {
        return type;
    }
}
