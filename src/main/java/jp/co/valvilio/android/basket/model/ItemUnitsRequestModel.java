/*
 * Extends ShopRequestModel with a list of per-item key and unit pairs.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemUnitsRequestModel extends ShopRequestModel implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected List<ItemUnitsDetailRequestModel> itemUnitsDetailList;

    /**
     * Creates the list on the first call so it is never null; with no setter, callers add entries
     * to the returned list.
     */
    public List<ItemUnitsDetailRequestModel> getItemUnitsDetailList() {
        if (itemUnitsDetailList == null) {
            itemUnitsDetailList = new ArrayList<ItemUnitsDetailRequestModel>();
        }
        return itemUnitsDetailList;
    }

}
