package jp.co.valvilio.api.ichiba.model.type;

/**
 * Enum that is used to categorize Recommend Items queries
 */
public enum RecommendItemMediaType {
    
    UNKNOWN(""),
    
    /**
     * Home Screen (for Android)
     */
    HOME("00-00-000-152"),
    
    /**
     * Item Detail Screen (for Android)
     */
    ITEM_DETAIL("00-00-000-156");
    
    private String mSid;
    
    private RecommendItemMediaType(String sid) {
        mSid = sid;
    }
    
    /**
     * Returns the sid fixed at construction; it stays the same for the app's lifetime.
     */
    public final String getSid() {
        return mSid;
    }
}
