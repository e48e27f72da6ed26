package jp.co.valvilio.android.basket.model;

/**
 * CouponUseStatusクラス.
 */
public enum CouponUseStatus {
    // 適用済み
    USE,
    // 利用可能
    USABLE,
    // 期限切れ
    ERROR_EXPIRATION,
    // 適用済みクーポンと併用不可
    ERROR_ALREADY_APPLIED_CANT_COMBINE_COUPON,
    // 既に適用済みクーポンが存在
    ERROR_ALREADY_APPLIED_SOME_COUPON,
    // 対象商品が適用済みクーポンと併用不可
    ERROR_ALREADY_APPLIED_ITEM,
    // 既に同じクーポンを適用済み
    ERROR_ALREADY_APPLIED_ORDER,
    // 金額制約が満たされていない
    ERROR_CONSTRAINT_AMOUNT,
    // 数量制約が満たされていない
    ERROR_CONSTRAINT_UNITS,
    // 配送先を複数設定
    ERROR_MULTI_PACKAGE,
    // 同店舗で送料無料クーポン適用済み
    ERROR_POSTAGE_FREE,
    // 送料の割引有無が不明
    ERROR_POSTAGE_INCERTITUDE,
    // 既に送料無料ではない配送方法
    ERROR_ALREADY_APPLIED_POSTAGE,
    // 単品で適用済みクーポンと併用不可
    ERROR_ALREADY_APPLIED_MAX,
    // 適用同数を超過
    ERROR_TOTAL_REMAINS_ZERO,
    // 商品数0のため適用不可
    ERROR_ITEM_REMAINS_ZERO,
    // クーポン割引適用時、店舗小計1円以下のため不可
    ERROR_DISCOUNT_VALUE_ZERO;

    /**
     * 文字列を取得します.
     *
     * @return String 文字列
     */
    public final String value() {
        // Returns the constant name itself, so renaming a constant changes the string that value()
        // and fromValue exchange.
        return name();
    }

    /**
     * 文字列からオブジェクトを生成します.
     *
     * @param v 文字列
     * @return CouponUseStatus クリエイト後のオブジェクト
     */
    public static CouponUseStatus fromValue(String v) {
        // valueOf matches the exact, case-sensitive name. An unknown string throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }
}
