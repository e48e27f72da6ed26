package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request model representing RegistedCreditCardRequest information.
 */
public class RegistedCreditCardRequestModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored requests.
     */
    private static final long serialVersionUID = -7557030745947167909L;

    /**
     * brandId is a boxed Integer, so an unset id stays null and is omitted from the JSON. A
     * primitive int would be sent as 0 instead.
     */
    @SerializedName("brandId")
    protected Integer brandId;
    @SerializedName("cardId")
    protected Integer cardId;

    /**
     * Read accessor for snippet brandId, {@link Integer}
     * 
     * @return brandId {@link Integer}
     */
    public Integer getBrandId() {
        // This returns null when unset, and unboxing that into an int throws NullPointerException.
        return this.brandId;
    }

    /**
     * write accessor for snippet brandId, {@link Integer}
     * 
     * @param brandId
     */
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    /**
     * Read accessor for snippet cardId, {@link Integer}
     * 
     * @return cardId {@link Integer}
     */
    public Integer getCardId() {
        return this.cardId;
    }

    /**
     * write accessor for snippet cardId, {@link Integer}
     * 
     * @param cardId
     */
    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

}
