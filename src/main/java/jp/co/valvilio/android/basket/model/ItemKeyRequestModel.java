/*
 * Adds a single itemKey string to BasketApiRequestModel; ItemUnitsDetailRequestModel extends it to
 * pair the key with a unit count.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemKeyRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String itemKey;

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String value) {
        itemKey = value;
    }
}
