/*
 * Serializable request holding a list of item-info entries on top of the shop request fields it
 * inherits from ShopRequestModel.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetItemInfoRequestModel extends ShopRequestModel implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * itemModelList
     */
    protected List<ItemInfoRequestModel> itemModelList;

    /**
     * @return the itemModelList
     */
    public List<ItemInfoRequestModel> getItemModelList() {
        // There is no setter, so callers add entries to the list this creates on first call and
        // returns.
        if (itemModelList == null) {
            itemModelList = new ArrayList<>();
        }
        return itemModelList;
    }

}
