package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * CartItem with flags in addToCart screen
 */
public class ItemCartViewModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = -7558445871820087334L;

    /**
     * These fields are private, unlike the other models, so subclasses must go through the
     * accessors.
     */
    @SerializedName(value = "itemModel")
    private ItemModel itemModel;

    @SerializedName(value = "delFlg")
    private boolean delFlg;

    @SerializedName(value = "orderFlg")
    private boolean orderFlg;

    @SerializedName(value = "permissionFlg")
    private boolean permissionFlg;

    /**
     * With no no-arg constructor, Gson creates instances without running this, so a decoded object
     * missing orderFlg gets false, not true.
     */
    public ItemCartViewModel(ItemModel itemModel) {
        // The item is stored as passed, and null is not rejected here.
        this.itemModel = itemModel;
        this.delFlg = false;
        this.orderFlg = true;
        this.permissionFlg = false;
    }

    /**
     * @return the itemModel
     */
    public ItemModel getItemModel() {
        return itemModel;
    }

    /**
     * @param itemModel the itemModel to set
     */
    public void setItemModel(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * @return the delFlg
     */
    public boolean getDelFlg() {
        return delFlg;
    }

    /**
     * @param delFlg the delFlg to set
     */
    public void setDelFlg(boolean delFlg) {
        this.delFlg = delFlg;
    }

    /**
     * @return the orderFlg
     */
    public boolean getOrderFlg() {
        return orderFlg;
    }

    /**
     * @param orderFlg the orderFlg to set
     */
    public void setOrderFlg(boolean orderFlg) {
        this.orderFlg = orderFlg;
    }

    /**
     * @return the permissionFlg
     */
    public boolean getPermissionFlg() {
        return permissionFlg;
    }

    /**
     * @param permissionFlg the permissionFlg to set
     */
    public void setPermissionFlg(boolean permissionFlg) {
        this.permissionFlg = permissionFlg;
    }
}
