/*
 * Holds an item's weight as a unit code and a value, both kept as strings that Gson fills. The
 * object is parceled through a single Bundle keyed by field name, and the Parcel constructor reads
 * those same keys back. equals compares the two strings through ModelUtils.areEqual.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class represents the weight of an item listing.
 * 
 */
public class GMBridgeItemWeight implements Parcelable {
    @SerializedName(value = "unitCode")
    private String unitCode;

    /**
     * The value is a String, so it is carried as received and never parsed as a number here.
     */
    @SerializedName(value = "value")
    private String value;

    public GMBridgeItemWeight() {
        // empty constructor
    }

    public GMBridgeItemWeight(Parcel parcel) {
        // Mirrors writeToParcel key for key, and a key absent from the Bundle leaves that field
        // null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.unitCode = bundle.getString("unitCode");
        this.value = bundle.getString("value");
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeItemWeight) {
            GMBridgeItemWeight rhs = (GMBridgeItemWeight) o;
            // The non-short-circuit & runs both comparisons before combining them.
            return ModelUtils.areEqual(unitCode, rhs.unitCode) & ModelUtils.areEqual(value, rhs.value);
        }
        return false;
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
        bundle.putString("value", this.value);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeItemWeight> CREATOR =
            new Creator<GMBridgeItemWeight>() {
                public GMBridgeItemWeight createFromParcel(Parcel in) {
                    return new GMBridgeItemWeight(in);
                }

                public GMBridgeItemWeight[] newArray(int size) {
                    return new GMBridgeItemWeight[size];
                }
            };
}
