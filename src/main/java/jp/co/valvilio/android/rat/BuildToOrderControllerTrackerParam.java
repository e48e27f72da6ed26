/*
 * Tracking param for build-to-order item displays; the constructor fixes version 2, evn BTO, page
 * type shop_item and event type appear.
 */
package jp.co.valvilio.android.rat;

import com.google.gson.JsonArray;

import java.util.List;

import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.BundleItemsItem;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

public class BuildToOrderControllerTrackerParam extends RatTrackerParam {
    public BuildToOrderControllerTrackerParam() {
        setVersion(2L);
        putCustomString("evn", "BTO");
        setPageType("shop_item");
        setEventType("appear");
    }

    public void setDisplayedItems(List<BundleItemsItem> items) {
        // A null list returns before anything is stored. Otherwise the count and a list of
        // shopId/itemId strings are set; for example, shop 12 with item 345 gives 12/345.
        if (items == null) {
            return;
        }

        setCustomNumber("displayed_item_count", items.size());
        JsonArray list = new JsonArray();

        for (BundleItemsItem item : items) {
            list.add(item.getShopId() + "/" + item.getItemId());
        }
        setCustomElement("displayed_item_list", list);
    }

    public void setItemIds(String id) {
        // The single id is wrapped in a one-element array for itemid.
        String[] ids = { id };
        putParam("itemid", ids);
    }
}
