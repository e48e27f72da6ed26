package jp.co.valvilio.android.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item info.
 */
public class CartAddItemModel implements Serializable {

    /**
     * Fixed, so serialized instances stay readable; changing it makes earlier serialized data fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private long itemId;
    private long shopId;
    private int quantity;
    private int maxQuantity;
    private int minQuantity;
    private int stock;
    /**
     * Both collections start empty, so a fresh model never returns null, but setTags can still
     * replace tags with null. Their contents must be Serializable for the object to serialize.
     */
    private List<String> tags = new ArrayList<String>();
    private Map<String, Object> extras = new HashMap<String, Object>();

    /**
     * Getter of item id.
     *
     * @return itemId.
     */
    public long getItemId() {
        return itemId;
    }

    /**
     * Setter of item id.
     *
     * @param itemId item id.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Getter of shop id.
     *
     * @return shopId.
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * Setter of shop id.
     *
     * @param shopId shop id.
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Getter of quantity.
     *
     * @return quantity.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Setter of quantity.
     *
     * @param quantity quantity.
     */
    public void setQuantity(int quantity) {
        // No check against minQuantity, maxQuantity or stock; any int is stored, including zero or
        // negative.
        this.quantity = quantity;
    }

    /**
     * Getter of max quantity.
     *
     * @return max quantity.
     */
    public int getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * Setter of max quantity.
     *
     * @param maxQuantity max quantity.
     */
    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /**
     * Getter of min quantity.
     *
     * @return min quantity.
     */
    public int getMinQuantity() {
        return minQuantity;
    }

    /**
     * Setter of min quantity.
     *
     * @param minQuantity min quantity.
     */
    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    /**
     * Getter of stock.
     *
     * @return stock.
     */
    public int getStock() {
        return stock;
    }

    /**
     * Setter of stock.
     *
     * @param stock stock.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Getter of tags.
     *
     * @return tags.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Setter of tags.
     *
     * @param tags tags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
