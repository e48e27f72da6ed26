/*
 * Discount kinds converted to and from strings by constant name; matching is case-sensitive, so
 * "rate" fails while "RATE" yields RATE.
 */
package jp.co.valvilio.android.basket.model;

/**
 * clientapiとしてのサブクーポンディスカウントタイプ
 * 
 *
 */
public enum CouponDiscountType {
    /** 割引(%) **/
    RATE,

    /** 割引(値) */
    VALUE,

    /** プレゼント */
    PRESENT,

    /** それ以外 */
    UNKNOWN,

    /** 固定 */
    FIX;

    public final String value(){
        return name();
    }

    public static CouponDiscountType fromValue(String v){
        return valueOf(v);
    }
}
