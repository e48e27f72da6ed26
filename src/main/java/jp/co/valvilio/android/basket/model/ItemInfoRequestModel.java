package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One item of setItemInfo: the item key and the item's new units and options.
 */
public class ItemInfoRequestModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String itemKey;
    protected Integer units;

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public Integer getUnits() {
        return units;
    }

    public void setUnits(Integer units) {
        this.units = units;
    }

}
