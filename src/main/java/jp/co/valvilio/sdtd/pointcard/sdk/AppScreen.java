package jp.co.valvilio.sdtd.pointcard.sdk;

/**
 * Enumeration of screen of point card sdk application.
 *
 */
public enum AppScreen {
    /**
     * This is the title screen.
     */
    TITLE(R.string.rpcsdk_point_front_text, "title", 0, 0),
    /**
     * This is the FAQ Screen.
     */
    FAQ(R.string.rpcsdk_faq_text, "card", R.drawable.rpcsdk_tabbariconhowto_on,
            R.drawable.rpcsdk_tabbariconhowto_off),
    /**
     * This is shop list screen.
     */
    SHOP(R.string.rpcsdk_shop_text, "his", R.drawable.rpcsdk_tabbariconstore_on,
            R.drawable.rpcsdk_tabbariconstore_off),
    /**
     * This is the campaign screen.
     */
    CAMPAIGN(R.string.rpcsdk_campaign_text, "", R.drawable.rpcsdk_tabbariconcampaign_on,
            R.drawable.rpcsdk_tabbariconcampaign_off);

    /**
     * Track id of screen.
     */
    private String mTrackId;

    /**
     * label of screen.
     */
    private int mName;

    /**
     * The drawable resource id of the screen when it is active
     */
    private int mOnIconId;

    /**
     * The drawable resource id when screen is not active
     */
    private int mOffIconId;

    /**
     * private constructor of AppScreen
     *
     * @param name        Name of screen.
     * @param trackId     The track id of screen.
     * @param onIconId    The drawable resource id of the screen when it is active.
     * @param offIconId   The drawable resource id when screen is not active.
     */
    private AppScreen(final int name, final String trackId, final int onIconId, final int offIconId) {
        // Arguments come as label, track id, on icon, off icon, which is not the field order.
        // TITLE passes 0 for both icons; 0 is never a valid Android resource id, so TITLE has no
        // drawable to show.
        mName = name;
        mTrackId = trackId;
        mOnIconId = onIconId;
        mOffIconId = offIconId;
    }

    /**
     * Getter methods.
     *
     * @return trackId the trackId of screen.
     */
    public String getTrackId() {
        // Returned exactly as given to the constructor; CAMPAIGN's track id is empty.
        return mTrackId;
    }

    /**
     * Getter methods.
     *
     * @return iconId the icon resource id of screen.
     */
    public int getOnIconId() {
        return mOnIconId;
    }

    /**
     * Getter methods.
     *
     * @return iconId the icon resource id of screen.
     */
    public int getOffIconId() {
        return mOffIconId;
    }

    /**
     * Getter methods.
     *
     * @return name the name of screen.
     */
    public int getName() {
        // This is a string resource id, not text. Resolve it with getString or pass it to
        // setText(int), as the navi drawer does.
        return mName;
    }
}
