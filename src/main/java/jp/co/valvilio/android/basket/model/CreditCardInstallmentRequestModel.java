/*
 * Adds one installment ID to the base basket API request; as a boxed Integer it stays null, not
 * zero, until setInstallmentId is called.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
　*CreditCardInstallmentRequestModelクラス.
 *
 */
public class CreditCardInstallmentRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    protected Integer installmentId;

    /**
     * 支払い回数IDを取得します.
     *
     * @return Integer 支払い回数ID
     */
    public Integer getInstallmentId() {
        return installmentId;
    }

    /**
     * 支払い回数IDを登録します.
     *
     * @param installmentId 支払い回数ID
     */
    public void setInstallmentId(Integer installmentId) {
        this.installmentId = installmentId;
    }

}
