package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing Price information.
 */
public class PriceModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored price data.
     */
    private static final long serialVersionUID = -3428448033344731647L;

    /**
     * All amounts are whole-number longs, so a fractional JSON value such as 100.5 makes Gson fail
     * instead of rounding. A missing key reads as 0.
     */
    @SerializedName("codCharge")
    protected long codCharge;
    @SerializedName("itemTotalCharge")
    protected long itemTotalCharge;
    @SerializedName("postage")
    protected long postage;
    @SerializedName("tax")
    protected long tax;
    /**
     * totalCharge is stored as received. Nothing here computes it from codCharge, itemTotalCharge,
     * postage, tax and wrappingCharge, so changing one of those through its setter leaves
     * totalCharge as it was.
     */
    @SerializedName("totalCharge")
    protected long totalCharge;
    @SerializedName("wrappingCharge")
    protected long wrappingCharge;

    /**
     * Read accessor for snippet codCharge, {@link Long}
     * 
     * @return codCharge {@link long}
     */
    public long getCodCharge() {
        return this.codCharge;
    }

    /**
     * write accessor for snippet codCharge, {@link Long}
     * 
     * @param codCharge
     */
    public void setCodCharge(long codCharge) {
        this.codCharge = codCharge;
    }

    /**
     * Read accessor for snippet itemTotalCharge, {@link Long}
     * 
     * @return itemTotalCharge {@link long}
     */
    public long getItemTotalCharge() {
        return this.itemTotalCharge;
    }

    /**
     * write accessor for snippet itemTotalCharge, {@link Long}
     * 
     * @param itemTotalCharge
     */
    public void setItemTotalCharge(long itemTotalCharge) {
        this.itemTotalCharge = itemTotalCharge;
    }

    /**
     * Read accessor for snippet postage, {@link Long}
     * 
     * @return postage {@link long}
     */
    public long getPostage() {
        return this.postage;
    }

    /**
     * write accessor for snippet postage, {@link Long}
     * 
     * @param postage
     */
    public void setPostage(long postage) {
        this.postage = postage;
    }

    /**
     * Read accessor for snippet tax, {@link Long}
     * 
     * @return tax {@link long}
     */
    public long getTax() {
        return this.tax;
    }

    /**
     * write accessor for snippet tax, {@link Long}
     * 
     * @param tax
     */
    public void setTax(long tax) {
        this.tax = tax;
    }

    /**
     * Read accessor for snippet totalCharge, {@link Long}
     * 
     * @return totalCharge {@link long}
     */
    public long getTotalCharge() {
        return this.totalCharge;
    }

    /**
     * write accessor for snippet totalCharge, {@link Long}
     * 
     * @param totalCharge
     */
    public void setTotalCharge(long totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Read accessor for snippet wrappingCharge, {@link Long}
     * 
     * @return wrappingCharge {@link long}
     */
    public long getWrappingCharge() {
        return this.wrappingCharge;
    }

    /**
     * write accessor for snippet wrappingCharge, {@link Long}
     * 
     * @param wrappingCharge
     */
    public void setWrappingCharge(long wrappingCharge) {
        this.wrappingCharge = wrappingCharge;
    }

}
