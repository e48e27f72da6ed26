/*
 * Coupon target kinds, converted to and from strings by constant name.
 */
package jp.co.valvilio.android.basket.model;

/**
 * clientapiとしてのサブクーポンアイテムタイプ
 * 
 *
 */
public enum CouponItemType {

    /** 不明 */
    UNKNOWN,

    /** 商品 */
    ITEM,

    /**
     * 商品（条件全て必須）
     */
    ITEMS_AND,

    /**
     * 商品（条件の1つ以上を必須）
     */
    ITEMS_OR,

    /** 注文 */
    ORDER,

    /** プレゼント */
    PRESENT,

    /** サービス */
    SERVICE;

    public final String value(){
        return name();
    }

    /**
     * Exact, case-sensitive name lookup; null or unlisted text throws instead of mapping to
     * UNKNOWN.
     */
    public static CouponItemType fromValue(String v){
        return valueOf(v);
    }
}
