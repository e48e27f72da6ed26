/*
 * Enumerates the three option-overlay sections, each pairing a UiController class with its layout
 * resource; getList hands all of them, in declaration order, to code that takes UiControllerInfo
 * lists, such as ItemDetailViewProvider.
 */
package jp.co.valvilio.android.item.factory;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController;
import jp.co.valvilio.android.item.uicontroller.UiController;
import jp.co.valvilio.android.item.uicontroller.UnitsCountController;

public enum  ItemDetailOptionUiControllerInfo implements UiControllerInfo {
    /**
     * Declaration order is the order getList returns, so reordering these constants reorders the
     * list.
     */
    ITEM_INFO(OptionItemOverViewController.class, R.layout.item_detail_overlay_purchase_option_item_info),
    INVENTORY_SECTION(InventoryController.class, R.layout.item_detail_inventory_section),
    UNITS_COUNT(UnitsCountController.class, R.layout.item_detail_units_count);

    private @LayoutRes int mLayoutId;

    private Class<? extends UiController> mClazz;

    ItemDetailOptionUiControllerInfo(Class<? extends UiController> clazz, @LayoutRes int layoutId) {
        mClazz = clazz;
        mLayoutId = layoutId;
    }

    @Override
    public String getControllerClassName(Context context) {
        // Returns the binary class name, the form Class.forName in ItemDetailUiControllerFactory
        // accepts; the context is not used.
        return mClazz.getName();
    }

    @Override
    public @LayoutRes int getViewLayoutId(){
        return mLayoutId;
    }

    public Class<? extends UiController> getUiControllerClass(){
        return mClazz;
    }

    public static List<UiControllerInfo> getList(){
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(values());
    }
}
