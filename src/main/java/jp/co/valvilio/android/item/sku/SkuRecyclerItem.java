package jp.co.valvilio.android.item.sku;

import android.os.Parcelable;

/**
 * SKU recycler item
 */
public interface SkuRecyclerItem extends Parcelable {

    /**
     * get item type
     *
     * @return type of item
     */
    SkuRecyclerItemType getItemType();
}
