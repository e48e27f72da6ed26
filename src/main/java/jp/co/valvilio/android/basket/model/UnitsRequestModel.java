/*
 * Shop request that adds a price-calculation flag and a list of item unit details. The flag reads
 * false until set. The list has no setter, so callers add detail entries to the list that
 * getItemUnitsDetailList creates empty on its first call.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnitsRequestModel extends ShopRequestModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected boolean canCalculatePrice;

    protected List<ItemUnitsDetailRequestModel> itemUnitsDetailList;

    public boolean isCanCalculatePrice() {
        return canCalculatePrice;
    }

    public void setCanCalculatePrice(boolean canCalculatePrice) {
        this.canCalculatePrice = canCalculatePrice;
    }

    public List<ItemUnitsDetailRequestModel> getItemUnitsDetailList() {
        if (itemUnitsDetailList == null) {
            itemUnitsDetailList = new ArrayList<>();
        }
        return itemUnitsDetailList;
    }
}
