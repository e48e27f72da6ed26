/*
 * Maps each custom analytics parameter to the key string returned by getName, fixed per constant,
 * with no method here to change it.
 */
package jp.co.valvilio.android.type;

/**
 * Custom Parameters needed for analytics
 */
public enum AdjustCustomParamType {

    USER_ID("userid"),
    LAUNCH_APP("launch"),
    DEEP_LINK("deeplink_uri"),
    ITEM_ID("item_id"),
    SHOP_ID("shop_id");

    private String mParamTypeName;

    AdjustCustomParamType(String paramTypeName) {
        mParamTypeName = paramTypeName;
    }

    public String getName() {
        return mParamTypeName;
    }
}
