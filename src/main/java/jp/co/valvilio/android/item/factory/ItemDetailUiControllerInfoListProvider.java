/*
 * Supplies the UI controller info list for an item-detail layout arrangement by delegating
 * straight to ItemDetailUiControllerInfo.getList; nothing is overridden.
 */
package jp.co.valvilio.android.item.factory;

import java.util.List;

import jp.co.valvilio.android.item.type.ViewArrangeType;

public class ItemDetailUiControllerInfoListProvider implements UiControllerInfoListProvider<ViewArrangeType> {

    public static List<UiControllerInfo> getUiControllerInfoList(final ViewArrangeType viewArrangeType) {
        return ItemDetailUiControllerInfo.getList(viewArrangeType);
    }
}
