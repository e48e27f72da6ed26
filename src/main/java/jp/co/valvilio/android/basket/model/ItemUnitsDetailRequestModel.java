/*
 * Pairs an inherited itemKey with a boxed unit count that stays null until set;
 * ItemUnitsRequestModel collects these in its list.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemUnitsDetailRequestModel extends ItemKeyRequestModel implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected Integer units;

    public Integer getUnits() {
        return units;
    }

    public void setUnits(Integer value) {
        this.units = value;
    }

}
