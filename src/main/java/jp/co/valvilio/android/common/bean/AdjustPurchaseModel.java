package jp.co.valvilio.android.common.bean;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

@AutoParcelGson
public abstract class AdjustPurchaseModel implements Parcelable {

    /**
     * Package-private, so only classes in this package, such as
     * AutoParcelGson_AdjustPurchaseModel, can extend it.
     */
    AdjustPurchaseModel() {
    }

    /**
     * Total Price
     *
     * @return the total price.
     */
    public abstract long getTotalPrice();

    /**
     * Items List
     *
     * @return the items list.
     */
    public abstract List<AdjustProductModel> getItems();
}
