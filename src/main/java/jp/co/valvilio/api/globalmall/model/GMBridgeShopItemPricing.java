/*
 * Holds a listing's pricing: a currency code, three price strings and an integer minimum volume,
 * all filled by Gson. The object is parceled through a single Bundle keyed by field name, and the
 * Parcel constructor reads back the keys that writeToParcel writes. equals checks all five fields,
 * comparing the strings through ModelUtils.areEqual and the integer directly.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class represents the pricing of a listing.
 * 
 */
public class GMBridgeShopItemPricing implements Parcelable {
    @SerializedName(value = "currencyCode")
    private String currencyCode;

    @SerializedName(value = "listPrice")
    private String listPrice;

    /**
     * Prices are Strings, so amounts are carried as received and never converted to numbers here.
     */
    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "originalPrice")
    private String originalPrice;

    /**
     * A primitive int, so it stays 0 when the JSON has no such field.
     */
    @SerializedName(value = "volumeMinimum")
    private int volumeMinimum;

    public GMBridgeShopItemPricing() {
        // empty constructor
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeShopItemPricing) {
            GMBridgeShopItemPricing rhs = (GMBridgeShopItemPricing) o;
            // Starts true and folds each comparison in with &=, so every field is checked and any
            // single mismatch leaves ret false.
            boolean ret = true;
            ret &= ModelUtils.areEqual(this.currencyCode, rhs.currencyCode);
            ret &= ModelUtils.areEqual(this.listPrice, rhs.listPrice);
            ret &= ModelUtils.areEqual(this.price, rhs.price);
            ret &= this.volumeMinimum == rhs.volumeMinimum;
            ret &= ModelUtils.areEqual(this.originalPrice, rhs.originalPrice);
            return ret;
        }
        return false;
    }

    //Parcelable

    public GMBridgeShopItemPricing(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.currencyCode = bundle.getString("currencyCode");
        this.listPrice = bundle.getString("listPrice");
        this.price = bundle.getString("price");
        this.originalPrice = bundle.getString("originalPrice");
        // getInt returns 0 for a missing key, which matches the field's default.
        this.volumeMinimum = bundle.getInt("volumeMinimum");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("currencyCode", this.currencyCode);
        bundle.putString("listPrice", this.listPrice);
        bundle.putString("price", this.price);
        bundle.putString("originalPrice", this.originalPrice);
        // Stored with putInt so it round-trips as an int and not as a string.
        bundle.putInt("volumeMinimum", this.volumeMinimum);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeShopItemPricing> CREATOR =
            new Creator<GMBridgeShopItemPricing>() {
                public GMBridgeShopItemPricing createFromParcel(Parcel in) {
                    return new GMBridgeShopItemPricing(in);
                }

                public GMBridgeShopItemPricing[] newArray(int size) {
                    return new GMBridgeShopItemPricing[size];
                }
            };

}
