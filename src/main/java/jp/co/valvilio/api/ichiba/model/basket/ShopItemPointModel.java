package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * Gson model for an item's point period. Both dates travel as strings, and the Date accessors
 * convert them through IchibaDateUtils on every call, so the JSON text is what gets stored and
 * sent.
 */
public class ShopItemPointModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -2883390130299785606L;

    @SerializedName(value = "itemPointEndDate")
    protected String itemPointEndDate;
    @SerializedName(value = "itemPointStartDate")
    protected String itemPointStartDate;
    /**
     * Primitive short, so a missing key leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName(value = "itemPointStatus")
    protected short itemPointStatus;

    /**
     * Gets the value of the itemPointEndDate property.
     */
    public Date getItemPointEndDate() {
        return IchibaDateUtils.parseDate(itemPointEndDate);
    }

    /**
     * Sets the value of the itemPointEndDate property.
     */
    public void setItemPointEndDate(Date value) {
        itemPointEndDate = IchibaDateUtils.formatDate(value);
    }

    /**
     * Gets the value of the itemPointStartDate property.
     */
    public Date getItemPointStartDate() {
        return IchibaDateUtils.parseDate(itemPointStartDate);
    }

    /**
     * Sets the value of the itemPointStartDate property.
     */
    public void setItemPointStartDate(Date value) {
        itemPointStartDate = IchibaDateUtils.formatDate(value);
    }

    /**
     * Gets the value of the itemPointStatus property.
     */
    public short getItemPointStatus() {
        return itemPointStatus;
    }

    /**
     * Sets the value of the itemPointStatus property.
     */
    public void setItemPointStatus(short value) {
        this.itemPointStatus = value;
    }

}
