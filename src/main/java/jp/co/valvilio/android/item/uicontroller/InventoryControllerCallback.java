package jp.co.valvilio.android.item.uicontroller;

import android.support.annotation.NonNull;

import jp.co.valvilio.android.item.model.InventoryDisplayContentsModel;

/**
 * Callback Method for inventory changes
 */
public interface InventoryControllerCallback {

    /**
     * Inventory change call back Method
     * @param mInventoryDisplayContentsModel InventoryDisplayContentsModel model
     */
    void onInventoryChanged(@NonNull InventoryDisplayContentsModel mInventoryDisplayContentsModel);
}
