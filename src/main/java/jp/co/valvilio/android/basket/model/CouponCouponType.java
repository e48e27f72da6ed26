/*
 * Coupon issuer kinds whose value is the constant name; fromValue throws on undeclared text rather
 * than returning UNKNOWN.
 */
package jp.co.valvilio.android.basket.model;

/**
 * clientapiとしてのサブクーポンタイプ
 * 
 *
 */
public enum CouponCouponType {
    UNKNOWN,

    /** 楽天 */
    RAKUTEN,

    /** メーカー */
    MAKER,

    /** ショップ */
    SHOP;

    public final String value(){
        return name();
    }

    public static CouponCouponType fromValue(String v){
        return valueOf(v);
    }
}
