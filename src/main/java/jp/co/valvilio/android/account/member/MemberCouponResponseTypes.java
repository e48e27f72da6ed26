/*
 * Maps each MemberCoupons response type to the element string that getElement returns; the
 * constructor fixes one string per constant.
 */
package jp.co.valvilio.android.account.member;

/**
 * Available response types for the MemberCoupons API
 *
 */
public enum MemberCouponResponseTypes {

    ALL(""),
    CODE("code"),
    RES("res"),
    COUNT("count"),
    COUNT_LIMITED("countLimited"),
    FEATURED_COUPONS("featuredCoupons"),
    UNFEATURED_COUPONS("unfeaturedCoupons");

    private String mLimitedElement;

    private MemberCouponResponseTypes(String limitedElement) {
        mLimitedElement = limitedElement;
    }

    public String getElement() {
        return mLimitedElement;
    }
}
