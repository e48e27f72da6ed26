/*
 * Coupon constraint kinds converted by constant name; fromValue throws IllegalArgumentException
 * for unknown text and NullPointerException for null.
 */
package jp.co.valvilio.android.basket.model;

/**
 * clientapiとしてのクーポン制約タイプ
 *
 */
public enum CouponConstraintType {
    UNKNOWN,

    /** 端末限定 */
    DEVICE,

    /** 出品タイプ限定 */
    SELLTYPE,

    /** 金額条件によるもの */
    AMOUNT,

    /** 注文数によるもの */
    UNITS;

    public final String value(){
        return name();
    }

    public static CouponConstraintType fromValue(String v){
        return valueOf(v);
    }
}
