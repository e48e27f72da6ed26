/*
 * Holds the heading text for the SKU selection list and carries it across a Parcel. The public
 * constructor builds the title once from the inventory's horizontal and vertical names. The Parcel
 * constructor and writeToParcel move only that string, inside a Bundle under the TITLE key, so
 * neither the helper nor the context is kept.
 */
package jp.co.valvilio.android.item.sku;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.helper.InventoryHelper;

/**
 * Class representing the model for the SKU title view.
 *
 */
public class SkuTitleSectionItem implements SkuRecyclerItem {

    private static final String TITLE = "title";

    private String title;

    /**
     * Initialize the SKU title item from the inventory.
     */
    public SkuTitleSectionItem(final Context context, final InventoryHelper helper) {
        loadTitle(context, helper);
    }

    SkuTitleSectionItem(final Parcel in) {
        // writeToParcel writes a single Bundle and nothing else, so reading exactly one Bundle
        // back here keeps both sides aligned.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        title = bundle.getString(TITLE);
    }

    @Override
    public SkuRecyclerItemType getItemType() {
        return SkuRecyclerItemType.TITLE_SECTION;
    }

    public static final Creator<SkuTitleSectionItem> CREATOR =
            new Creator<SkuTitleSectionItem>() {
                @Override
                public SkuTitleSectionItem createFromParcel(final Parcel in) {
                    return createItem(in);
                }

                @Override
                public SkuTitleSectionItem[] newArray(final int size) {
                    return createItemArray(size);
                }

                public SkuTitleSectionItem createItem(final Parcel in) {
                    return new SkuTitleSectionItem(in);
                }

                public SkuTitleSectionItem[] createItemArray(final int size) {
                    return new SkuTitleSectionItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        dest.writeBundle(bundle);
    }

    public String getTitle() {
        return title;
    }

    private void loadTitle(final Context context, final InventoryHelper helper) {
        // Chooses the name passed into sku_item_title. With no vertical name, it uses the
        // horizontal name alone, even if that is empty too. With only the horizontal name empty,
        // it uses the vertical name. With both present, it joins them through
        // item_multi_selectable_inventory_title, horizontal first. For example, horizontal "Color"
        // with an empty vertical name gives "Color"; empty horizontal with vertical "Size" gives
        // "Size".
        title = context.getString(R.string.sku_item_title,
                TextUtils.isEmpty(helper.getVerticalName())
                        ? helper.getHorizontalName()
                        : TextUtils.isEmpty(helper.getHorizontalName())
                        ? helper.getVerticalName()
                        : context.getString(R.string.item_multi_selectable_inventory_title, helper.getHorizontalName(), helper.getVerticalName()));
    }
}
