/*
 * Maps each partner parameter to its key via getName; the keys mix styles, so SHOP_ID gives
 * "shopID" while ITEM_ID gives "item_id".
 */
package jp.co.valvilio.android.type;

/**
 * Partner Parameters needed for analytics
 */
public enum AdjustPartnerParamType {
    ITEM_ID("item_id"),
    SKU("skus"),
    FB_CONTENT_ID("fb_content_id"),
    FB_CONTENT_TYPE("fb_content_type"),
    SHOP_CODE("shopCode"),
    SHOP_ID("shopID"),
    GENRE("genre");

    private String mParamName;

    AdjustPartnerParamType(String paramName) {
        mParamName = paramName;
    }

    public String getName() {
        return mParamName;
    }
}
