package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing Payment information.
 */
public class PaymentRegistModel extends PaymentDetailModel implements
        Serializable, Gsonable {
    private static final long serialVersionUID = 4532429201829824283L;

    @SerializedName("toPstAddress")
    protected String toPstAddress;
    @SerializedName("toPstName")
    protected String toPstName;
    /**
     * toPstTel is a String, so leading zeros and separators survive exactly as sent, which a
     * numeric type would drop.
     */
    @SerializedName("toPstTel")
    protected String toPstTel;

    /**
     * Read accessor for snippet toPstAddress, {@link String}
     * 
     * @return toPstAddress, {@link String}
     */
    public String getToPstAddress() {
        return this.toPstAddress;
    }

    /**
     * write accessor for snippet toPstAddress, {@link String}
     * 
     * @param toPstAddress
     */
    public void setToPstAddress(String toPstAddress) {
        this.toPstAddress = toPstAddress;
    }

    /**
     * Read accessor for snippet toPstName, {@link String}
     * 
     * @return toPstName, {@link String}
     */
    public String getToPstName() {
        return this.toPstName;
    }

    /**
     * write accessor for snippet toPstName, {@link String}
     * 
     * @param toPstName
     */
    public void setToPstName(String toPstName) {
        this.toPstName = toPstName;
    }

    /**
     * Read accessor for snippet toPstTel, {@link String}
     * 
     * @return toPstTel, {@link String}
     */
    public String getToPstTel() {
        return this.toPstTel;
    }

    /**
     * write accessor for snippet toPstTel, {@link String}
     * 
     * @param toPstTel
     */
    public void setToPstTel(String toPstTel) {
        this.toPstTel = toPstTel;
    }

}
