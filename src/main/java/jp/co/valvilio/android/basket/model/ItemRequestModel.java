/*
 * Builds a request for one item on top of ShopRequestModel: the item id, units, an inventory-check
 * switch, a choice list, an InfoMap and three inventory ids. Scalar fields use boxed types, so
 * each starts null and can be left unset, unlike ItemModel's primitives. The choice list and the
 * map follow the same lazy-list and key/value patterns as in ItemModel.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemRequestModel extends ShopRequestModel implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected Long itemId;
    protected Integer units;
    protected Boolean noCheckInventory;
    protected List<String> choiceList;
    protected InfoMap infoMap;
    protected Integer inventoryId;
    protected Integer inventoryIdHor;
    protected Integer inventoryIdVer;

    /**
     * Never returns null; choices are added to the returned list, which is the one the request
     * keeps.
     */
    public List<String> getChoiceList() {
        if (choiceList == null) {
            choiceList = new ArrayList<String>();
        }
        return choiceList;
    }

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap value) {
        this.infoMap = value;
    }

    public Integer getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Integer value) {
        this.inventoryId = value;
    }

    public Integer getInventoryIdHor() {
        return inventoryIdHor;
    }

    public void setInventoryIdHor(Integer value) {
        this.inventoryIdHor = value;
    }

    public Integer getInventoryIdVer() {
        return inventoryIdVer;
    }

    public void setInventoryIdVer(Integer value) {
        this.inventoryIdVer = value;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long value) {
        this.itemId = value;
    }

    /**
     * Returns a Boolean that is null until set; using it directly in an if or negating it would
     * unbox null and throw NullPointerException.
     */
    public Boolean isNoCheckInventory() {
        return noCheckInventory;
    }

    public void setNoCheckInventory(Boolean value) {
        this.noCheckInventory = value;
    }

    public Integer getUnits() {
        return units;
    }

    public void setUnits(Integer value) {
        this.units = value;
    }

    /**
     * Declared separately from ItemModel.InfoMap with the same shape; the two are distinct types,
     * so entries have to be copied key and value one by one to move between a model and a request.
     */
    public static class InfoMap implements Serializable {
        private static final long serialVersionUID = 0x1L;
        protected List<Entry> entry;

        public List<Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable {
            private static final long serialVersionUID = 0x1L;
            protected String key;
            protected Object value;

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }
        }
    }
}
