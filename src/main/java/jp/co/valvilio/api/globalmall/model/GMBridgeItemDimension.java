/*
 * Carries an item's unit code and its width, height and length, all as strings that Gson fills.
 * The object is parceled through a single Bundle keyed by field name, and the Parcel constructor
 * reads back exactly the keys that writeToParcel writes. equals and hashCode are built from the
 * same four fields, so equal instances hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class represents the dimensions of an item listing.
 * 
 */
public class GMBridgeItemDimension implements Parcelable {
    @SerializedName(value = "unitCode")
    private String unitCode;

    @SerializedName(value = "width")
    private String width;

    @SerializedName(value = "height")
    private String height;

    @SerializedName(value = "length")
    private String length;

    public GMBridgeItemDimension() {
        // empty constructor
    }

    /**
     * Reads back the Bundle written by writeToParcel. A key missing from it leaves that field
     * null.
     */
    public GMBridgeItemDimension(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.unitCode = bundle.getString("unitCode");
        this.width = bundle.getString("width");
        this.height = bundle.getString("height");
        this.length = bundle.getString("length");
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeItemDimension) {
            GMBridgeItemDimension rhs = (GMBridgeItemDimension) o;
            // The non-short-circuit & runs all four comparisons, and the result is true only when
            // every one holds.
            return ModelUtils.areEqual(unitCode, rhs.unitCode)
                    & ModelUtils.areEqual(width, rhs.width)
                    & ModelUtils.areEqual(height, rhs.height)
                    & ModelUtils.areEqual(length, rhs.length);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and folds in each element as 31 times the running value plus
        // the element's hash, with null counting as 0. Four nulls therefore give 31^4 = 923521.
        return Arrays.hashCode(new Object[] {unitCode, width, height, length});
    }

    //Parcelable


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("unitCode", this.unitCode);
        bundle.putString("width", this.width);
        bundle.putString("height", this.height);
        bundle.putString("length", this.length);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeItemDimension> CREATOR =
            new Creator<GMBridgeItemDimension>() {
                public GMBridgeItemDimension createFromParcel(Parcel in) {
                    return new GMBridgeItemDimension(in);
                }

                public GMBridgeItemDimension[] newArray(int size) {
                    return new GMBridgeItemDimension[size];
                }
            };
}
