package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The request of setCreditCard: a new card the member enters on the payment form. The wrapper types
 * read null while the form has no value for them.
 */
public class CreditCardRequestModel extends BasketApiRequestModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the card brand's id (the shop's credit card list) */
    protected Integer cardId;
    /** the id of the card's stored info, when it has one */
    protected Integer cardInfoId;
    /** the card number */
    protected String cardNo;
    /** the card holder's name */
    protected String cardOwner;
    /** the expiry year */
    protected Integer cardExpYear;
    /** the expiry month (1 to 12) */
    protected Integer cardExpMonth;

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public Integer getCardInfoId() {
        return cardInfoId;
    }

    public void setCardInfoId(Integer cardInfoId) {
        this.cardInfoId = cardInfoId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public Integer getCardExpYear() {
        return cardExpYear;
    }

    public void setCardExpYear(Integer cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public Integer getCardExpMonth() {
        return cardExpMonth;
    }

    public void setCardExpMonth(Integer cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

}
