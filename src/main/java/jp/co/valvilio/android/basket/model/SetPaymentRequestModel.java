package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Payment selection request. Both fields are boxed, so a field left unset stays null.
 */
public class SetPaymentRequestModel extends BasketApiRequestModel implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * checkLimit
     */
    protected Boolean checkLimit;
    /**
     * paymentId
     */
    protected Integer paymentId;

    /**
     * @return the checkLimit
     */
    public Boolean isCheckLimit() {
        // Returns a Boolean that may be null. Unboxing it directly, as in an if condition, throws
        // NullPointerException when it is unset.
        return checkLimit;
    }

    /**
     * @param checkLimit the checkLimit to set
     */
    public void setCheckLimit(final Boolean checkLimit) {
        this.checkLimit = checkLimit;
    }

    /**
     * @return the paymentId
     */
    public Integer getPaymentId() {
        // Null until setPaymentId is called. There is no primitive default here.
        return paymentId;
    }

    /**
     * @param paymentId the paymentId to set
     */
    public void setPaymentId(final Integer paymentId) {
        this.paymentId = paymentId;
    }

}
