/*
 * Holds a shop category's id, key and display name as strings that Gson fills. writeToParcel packs
 * the three strings into one Bundle under their field names, and the Parcel constructor unpacks
 * them by the same names. equals compares all three through ModelUtils.areEqual, and it matches
 * only instances of this class or its subclasses.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class contains information about a category in a shop.
 */
public class GMBridgeShopCategory implements Parcelable {

    @SerializedName(value = "shopCategoryId")
    private String shopCategoryId;

    @SerializedName(value = "shopCategoryKey")
    private String shopCategoryKey;

    @SerializedName(value = "displayName")
    private String displayName;

    public GMBridgeShopCategory() {
        // empty constructor
    }

    //Parcelable

    public GMBridgeShopCategory(Parcel parcel) {
        // Reads with this class's loader; any of the three keys missing from the Bundle leaves its
        // field null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.shopCategoryId = bundle.getString("shopCategoryId");
        this.shopCategoryKey = bundle.getString("shopCategoryKey");
        this.displayName = bundle.getString("displayName");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("shopCategoryId", this.shopCategoryId);
        bundle.putString("shopCategoryKey", this.shopCategoryKey);
        bundle.putString("displayName", this.displayName);
        dest.writeBundle(bundle);
    }

    /**
     * Android's Parcelable machinery locates this static field to recreate instances from a Parcel
     * and to size typed arrays.
     */
    public static final Creator<GMBridgeShopCategory> CREATOR =
            new Creator<GMBridgeShopCategory>() {
                public GMBridgeShopCategory createFromParcel(Parcel in) {
                    return new GMBridgeShopCategory(in);
                }

                public GMBridgeShopCategory[] newArray(int size) {
                    return new GMBridgeShopCategory[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeShopCategory) {
            GMBridgeShopCategory rhs = (GMBridgeShopCategory) o;
            // The non-short-circuit & evaluates all three comparisons, and the result is true only
            // if each holds.
            return ModelUtils.areEqual(this.shopCategoryId, rhs.shopCategoryId)
                    & ModelUtils.areEqual(this.shopCategoryKey, rhs.shopCategoryKey)
                    & ModelUtils.areEqual(this.displayName, rhs.displayName);
        }
        return false;
    }

}
