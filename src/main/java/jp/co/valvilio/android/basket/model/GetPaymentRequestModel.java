/*
 * Adds one boxed Boolean flag, isGetLimited, to the base basket API request.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * GetPaymentRequestModelクラス.
 *
 */
public class GetPaymentRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it can be null as well as true or false; unboxing a null into a boolean throws
     * NullPointerException.
     */
    protected Boolean isGetLimited;

    /**
     * Boolean isGetLimitedを取得します.
     *
     * @return Boolean isGetLimited
     */
    public Boolean isIsGetLimited() {
        return isGetLimited;
    }

    /**
     * Boolean isGetLimitedを格納します.
     *
     * @param isGetLimited を格納します.
     */
    public void setIsGetLimited(Boolean isGetLimited) {
        this.isGetLimited = isGetLimited;
    }
}
