/*
 * Request data that adds a coupon code string and a use flag to the BasketApiRequestModel fields;
 * the code starts as null and the flag as false, and both are stored unchanged.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class SetCouponRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // クーポンコード
    protected String couponCode;

    /**
     * クーポン使用フラグ
     */
    protected boolean useFlag;

    /**
     * couponCodeを提供します。
     *
     * @return couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * couponCodeを設定します。
     *
     * @param couponCode
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * The flag is independent of the code, so it can be true while the code is still null.
     */
    public boolean isUseFlag() {
        return useFlag;
    }

    public void setUseFlag(boolean useFlag) {
        this.useFlag = useFlag;
    }
}
