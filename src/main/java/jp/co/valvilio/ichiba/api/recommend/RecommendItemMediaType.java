package jp.co.valvilio.ichiba.api.recommend;

/**
 * Screens in the client where the item is viewed or clicked.
 *
 */
public enum RecommendItemMediaType {

    /** The unknown media type. */
    UNKNOWN(""),
    /** The recommendation from the home screen. */
    HOME("00-00-000-152"),
    /** The recommendation from the item detail screen. */
    ITEM_DETAIL_SCREEN("00-00-000-158"),
    /** The recommendation from the search result screen. */
    SEARCH_RESULT("00-00-000-159"),
    /** The recommendation from the purchase history screen. */
    PURCHASE_HISTORY("00-00-000-157"),
    /** The recommendation from the room feed screen. */
    ROOM_FEED("00-00-000-155"),
    /** The recommendation from the buy again section. */
    BUY_AGAIN("00-00-000-451"),
    /** The recommendation from the browsing history screen. */
    BROWSING_HISTORY("00-00-000-150"),
    /** User has clicked an item from a screen that's not the ones listed. */
    OTHER("00-00-000-156");

    /**
     * The sid is sent verbatim as the "sid" body parameter of RecommendItemRequest, so each value
     * must stay exactly as the endpoint expects.
     */
    public String mSid;

    RecommendItemMediaType(String sid) {
        mSid = sid;
    }

    public String getSid() {
        return mSid;
    }
}
