/*
 * Extends BasketApiError with an ItemModel and a unit count, overriding accessors that
 * BasketApiError declares so an error can carry the item it concerns and its total units.
 */
package jp.co.valvilio.android.basket.model;

public class ItemError extends BasketApiError {

    protected ItemModel itemModel;
    protected int totalUnits;

    @Override
    public ItemModel getItemModel() {
        return itemModel;
    }

    @Override
    public void setItemModel(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int getTotalUnits() {
        return totalUnits;
    }

    @Override
    public void setTotalUnits(int totalUnits) {
        this.totalUnits = totalUnits;
    }
}
