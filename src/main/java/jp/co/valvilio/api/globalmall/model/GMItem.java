/*
 * Holds the identifiers, price, currency and quantity of a product, mapped from JSON by Gson
 * through the @SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel puts all six fields into one Bundle, and the Parcel constructor reads them back by
 * the same keys, so a key changed in one place must change in the other. equals treats two items
 * as equal when Gson turns them into identical JSON text.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * GMItem contains merchantId, itemId, itemVariantID, price, currency and quantities
 */
public class GMItem implements Parcelable {
    /**
     * merchantID of a product
     */
    @SerializedName(value = "merchantId")
    private String merchantId;
    /**
     * itemId of the product
     */
    @SerializedName(value = "itemId")
    private String itemId;

    /**
     * The ID itemVariantID of the product
     */
    @SerializedName(value = "itemVariantId")
    private String itemVariantId;

    /**
     * The price of the product
     */
    @SerializedName(value = "price")
    private String price;

    /**
     * The currency for among of the product
     */
    @SerializedName(value = "currency")
    private String currency;

    /**
     * Quantities of the particular product
     **/
    @SerializedName(value = "quantities")
    private int quantities;

    public GMItem() {
    }

    public GMItem(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        merchantId = bundle.getString("merchantId");
        itemId = bundle.getString("itemId");
        itemVariantId = bundle.getString("itemVariantId");
        // Price stays a string, with the currency held separately, so no rounding or number
        // formatting happens in this class.
        price = bundle.getString("price");
        currency = bundle.getString("currency");
        // An absent quantities key reads back as 0; absent string keys become null.
        quantities = bundle.getInt("quantities");
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("itemId", itemId);
        bundle.putString("itemVariantId", itemVariantId);
        bundle.putString("price", price);
        bundle.putString("currency", currency);
        bundle.putInt("quantities", quantities);
        parcel.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMItem> CREATOR = new Creator<GMItem>() {

        @Override
        public GMItem createFromParcel(Parcel parcel) {
            return new GMItem(parcel);
        }

        @Override
        public GMItem[] newArray(int i) {
            return new GMItem[i];
        }

    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;

        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMItem) {
                GMItem thatObject = (GMItem)that;
                // Each comparison builds a new Gson and serializes both items. So two items with
                // the same ids but different quantities, say 1 and 2, are not equal.
                Gson gson = new Gson();
                String thisObjJsonStr = gson.toJsonTree(this).toString();
                String thatObjJsonStr = gson.toJsonTree(thatObject, GMItem.class).toString();
                isEqual = thisObjJsonStr.equals(thatObjJsonStr);
            }
        }

        return isEqual;
    }
}
