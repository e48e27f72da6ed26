package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The point rate of a cart item and its period.
 */
public class ItemPointModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int itemPointRate;
    protected String itemPointStartDate;
    protected String itemPointEndDate;

    public int getItemPointRate() {
        return itemPointRate;
    }

    public void setItemPointRate(int itemPointRate) {
        this.itemPointRate = itemPointRate;
    }

    public String getItemPointStartDate() {
        return itemPointStartDate;
    }

    public void setItemPointStartDate(String itemPointStartDate) {
        this.itemPointStartDate = itemPointStartDate;
    }

    public String getItemPointEndDate() {
        return itemPointEndDate;
    }

    public void setItemPointEndDate(String itemPointEndDate) {
        this.itemPointEndDate = itemPointEndDate;
    }

}
