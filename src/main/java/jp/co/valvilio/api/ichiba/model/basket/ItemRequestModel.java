/*
 * Request body that names one item to act on, adding item, inventory, unit and option fields to
 * the fields inherited from ShopRequestModel. Scalars use boxed types so that unset values stay
 * null, and the two collection getters create empty containers on first read.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemRequestModel extends ShopRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 1602607321929179930L;

    /**
     * Choices are a plain list of strings; the lazy getter lets callers add to it without a null
     * check.
     */
    @SerializedName("choiceList")
    protected List<String> choiceList;
    /**
     * Sent as a JSON object of string pairs, unlike ItemModel.InfoMap's entry-array shape.
     */
    @SerializedName("infoMap")
    protected Map<String,String> infoMap;
    /**
     * Boxed Integer stays null when unset, and Gson leaves null fields out of the JSON by default,
     * so unset inventory ids are not sent at all.
     */
    @SerializedName("inventoryId")
    protected Integer inventoryId;
    @SerializedName("inventoryIdHor")
    protected Integer inventoryIdHor;
    @SerializedName("inventoryIdVer")
    protected Integer inventoryIdVer;
    @SerializedName("itemId")
    protected Long itemId;
    @SerializedName("noCheckInventory")
    protected Boolean noCheckInventory;
    @SerializedName("units")
    protected Integer units;

    public List<String> getChoiceList() {
        if (this.choiceList == null) {
            this.choiceList = new ArrayList<String>();
        }
        return this.choiceList;
    }
    public void setChoiceList(List<String> choiceList) {
        this.choiceList = choiceList;
    }
    /**
     * Creates and keeps an empty HashMap when the field is null; the returned map is the live
     * field.
     */
    public Map<String,String> getInfoMap() {
        if (this.infoMap == null) {
            this.infoMap = new HashMap<String,String>();
        }
        return this.infoMap;
    }
    public void setInfoMap(Map<String,String> infoMap) {
        this.infoMap = infoMap;
    }
    public Integer getInventoryId() {
        return inventoryId;
    }
    public void setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
    }
    public Integer getInventoryIdHor() {
        return inventoryIdHor;
    }
    public void setInventoryIdHor(Integer inventoryIdHor) {
        this.inventoryIdHor = inventoryIdHor;
    }
    public Integer getInventoryIdVer() {
        return inventoryIdVer;
    }
    public void setInventoryIdVer(Integer inventoryIdVer) {
        this.inventoryIdVer = inventoryIdVer;
    }
    public Long getItemId() {
        return itemId;
    }
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    /**
     * Returns a Boolean that may be null; using it directly in an if or with ! unboxes it and
     * throws NullPointerException when unset.
     */
    public Boolean isNoCheckInventory() {
        return noCheckInventory;
    }
    public void setNoCheckInventory(Boolean noCheckInventory) {
        this.noCheckInventory = noCheckInventory;
    }
    /**
     * May be null when no unit count was set.
     */
    public Integer getUnits() {
        return units;
    }
    public void setUnits(Integer units) {
        this.units = units;
    }
}
