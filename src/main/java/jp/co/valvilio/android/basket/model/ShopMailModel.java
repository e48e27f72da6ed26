package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * A pairing of an int id and a mail String for a shop.
 */
public class ShopMailModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * prdctId
     */
    protected int prdctId;
    /**
     * prdctMail
     */
    protected String prdctMail;

    /**
     * @return the prdctId
     */
    public int getPrdctId() {
        // A primitive int, so it reads as 0 when unset.
        return prdctId;
    }

    /**
     * @param prdctId the prdctId to set
     */
    public void setPrdctId(final int prdctId) {
        this.prdctId = prdctId;
    }

    /**
     * @return the prdctMail
     */
    public String getPrdctMail() {
        // Null when unset. The value is not validated here.
        return prdctMail;
    }

    /**
     * @param prdctMail the prdctMail to set
     */
    public void setPrdctMail(final String prdctMail) {
        this.prdctMail = prdctMail;
    }

}
