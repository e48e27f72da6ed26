package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Container class for item errors. This class contains the item and its
 * total units.
 */
@Deprecated
public class ItemError extends BasketApiError implements Gsonable {

    /**
     * Gson reads and writes these fields directly; the overridden accessors below only expose them
     * to callers holding a BasketApiError.
     */
    @SerializedName(value = "itemModel")
    protected ItemModel itemModel;

    @SerializedName(value = "totalUnits")
    protected int totalUnits;

    /**
     * @return the itemModel
     */
    @Override
    public ItemModel getItemModel() {
        return itemModel;
    }

    /**
     * @param itemModel the itemModel to set
     */
    @Override
    public void setItemModel(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * @return the totalUnits
     */
    @Override
    public int getTotalUnits() {
        // totalUnits is a primitive int, so an absent key reads as 0.
        return totalUnits;
    }

    /**
     * @param totalUnits the totalUnits to set
     */
    @Override
    public void setTotalUnits(int totalUnits) {
        this.totalUnits = totalUnits;
    }

}
