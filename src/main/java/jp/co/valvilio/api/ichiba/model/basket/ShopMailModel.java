package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Pairs a prdctId with its prdctMail text. ShopModel holds a list of these.
 */
public class ShopMailModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -5851317099068509380L;

    /**
     * Primitive int, so an absent key reads as 0.
     */
    @SerializedName(value = "prdctId")
    protected int prdctId;

    @SerializedName(value = "prdctMail")
    protected String prdctMail;

    /**
     * Gets the value of the prdctId property.
     */
    public int getPrdctId() {
        return prdctId;
    }

    /**
     * Sets the value of the prdctId property.
     */
    public void setPrdctId(int value) {
        this.prdctId = value;
    }

    /**
     * Gets the value of the prdctMail property.
     */
    public String getPrdctMail() {
        return prdctMail;
    }

    /**
     * Sets the value of the prdctMail property.
     */
    public void setPrdctMail(String value) {
        this.prdctMail = value;
    }

}
