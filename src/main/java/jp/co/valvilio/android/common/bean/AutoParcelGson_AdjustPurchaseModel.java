/*
 * Immutable value implementation of AdjustPurchaseModel holding a total price and a non-null list
 * of products, with value-based equality and Parcel support. writeToParcel and the Parcel
 * constructor move the two fields in the same fixed order, so reading depends on that order.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcelGson_AdjustPurchaseModel extends AdjustPurchaseModel {
    public static final Parcelable.Creator<AutoParcelGson_AdjustPurchaseModel> CREATOR
            = new Parcelable.Creator<AutoParcelGson_AdjustPurchaseModel>() {
        @Override
        public AutoParcelGson_AdjustPurchaseModel createFromParcel(Parcel in) {
            return new AutoParcelGson_AdjustPurchaseModel(in);
        }

        public AutoParcelGson_AdjustPurchaseModel[] newArray(int size) {
            return new AutoParcelGson_AdjustPurchaseModel[size];
        }
    };

    private static final ClassLoader classLoader
            = AutoParcelGson_AdjustPurchaseModel.class.getClassLoader();
    private final long totalPrice;
    private final List<AdjustProductModel> items;

    AutoParcelGson_AdjustPurchaseModel(
            long totalPrice,
            List<AdjustProductModel> items) {
        this.totalPrice = totalPrice;
        // Rejecting a null list lets equals, hashCode and toString use it without checks; the list
        // is kept as given, not copied.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public long getTotalPrice() {
        return totalPrice;
    }

    @Override
    public List<AdjustProductModel> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "AdjustPurchaseModel{"
                + "totalPrice=" + totalPrice + ", "
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AdjustPurchaseModel is compared through its getters, so an instance of another
        // implementation with the same price and items counts as equal.
        if (o instanceof AdjustPurchaseModel) {
            AdjustPurchaseModel that = (AdjustPurchaseModel) o;
            return (this.totalPrice == that.getTotalPrice())
                    && (this.items.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit price into 32 bits by XORing its high and low halves; for example 5
        // stays 5 and -1 becomes 0.
        h ^= (int) ((this.totalPrice >>> 32) ^ this.totalPrice);
        h *= 1000003;
        h ^= this.items.hashCode();
        return h;
    }

    /*
        Parcelable implementation
     */

    private AutoParcelGson_AdjustPurchaseModel(Parcel in) {
        // Reads the values in the order writeToParcel wrote them; the Long is unboxed to long, and
        // a null list still reaches the null check.
        this(
                ((Long) in.readValue(classLoader)),
                ((List<AdjustProductModel>) in.readValue(classLoader)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int ignored) {
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.items);
    }
}
