/*
 * Holds a live start time and a live end time as strings that Gson fills. The object is passed as
 * a Parcelable through a two-key Bundle, which the Parcel constructor reads back by the same keys.
 * equals compares both strings through ModelUtils.areEqual, and hashCode combines the same two
 * strings, so matching instances hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class represents the duration of an item.
 * 
 */
public class GMBridgeItemDuration implements Parcelable {
    private static final String TAG = GMBridgeItemDuration.class.getSimpleName();

    @SerializedName(value = "liveStartTime")
    private String liveStartTime;

    @SerializedName(value = "liveEndTime")
    private String liveEndTime;

    public GMBridgeItemDuration() {
        // empty constructor
    }

    public GMBridgeItemDuration(Parcel parcel) {
        // The Bundle is read with this class's loader, and a key missing from it leaves its field
        // null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.liveStartTime = bundle.getString("liveStartTime");
        this.liveEndTime = bundle.getString("liveEndTime");

    }

    //Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("liveStartTime", this.liveStartTime);
        bundle.putString("liveEndTime", this.liveEndTime);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeItemDuration> CREATOR =
            new Creator<GMBridgeItemDuration>() {
                public GMBridgeItemDuration createFromParcel(Parcel in) {
                    return new GMBridgeItemDuration(in);
                }

                public GMBridgeItemDuration[] newArray(int size) {
                    return new GMBridgeItemDuration[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeItemDuration) {
            GMBridgeItemDuration rhs = (GMBridgeItemDuration) o;
            // The non-short-circuit & evaluates both comparisons before combining them.
            return ModelUtils.areEqual(liveStartTime, rhs.liveStartTime)
                    & ModelUtils.areEqual(liveEndTime, rhs.liveEndTime);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With liveStartTime null and liveEndTime "a", result starts at 0 and becomes 31*0 + 97 =
        // 97.
        int result = liveStartTime != null ? liveStartTime.hashCode() : 0;
        result = 31 * result + (liveEndTime != null ? liveEndTime.hashCode() : 0);
        return result;
    }

}
