/*
 * Request data that adds a delivery ID and a limit-check flag to the BasketApiRequestModel fields;
 * both are boxed types, so either can be left unset as null.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class SetDeliveryRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // 配送区分ID
    protected Integer deliveryId;

    // 制限チェック
    protected Boolean checkLimit;

    /**
     * checkLimitを提供します。
     *
     * @return checkLimit
     */
    public Boolean isCheckLimit() {
        // Returns a Boolean that may be null. Unboxing it in a condition such as if
        // (isCheckLimit()) throws a NullPointerException when the flag was never set.
        return checkLimit;
    }

    /**
     * checkLimitを設定します。
     *
     * @param checkLimit
     */
    public void setCheckLimit(Boolean checkLimit) {
        this.checkLimit = checkLimit;
    }

    /**
     * deliveryIdを提供します。
     *
     * @return deliveryId
     */
    public Integer getDeliveryId() {
        // A null result means no delivery ID was set, which is distinct from a stored 0.
        return deliveryId;
    }

    /**
     * deliveryIdを設定します。
     *
     * @param deliveryId
     */
    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }
}
