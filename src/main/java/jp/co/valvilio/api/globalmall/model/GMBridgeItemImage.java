/*
 * Pairs an image location with its alt text, both strings that Gson fills. The object crosses
 * component boundaries as a Parcelable holding a two-key Bundle. The Parcel constructor reads back
 * the keys that writeToParcel writes, and equals compares the two strings through
 * ModelUtils.areEqual.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class represents an item image.
 * 
 */
public class GMBridgeItemImage implements Parcelable {
    @SerializedName(value = "location")
    private String location;

    @SerializedName(value = "alt")
    private String alt;

    public GMBridgeItemImage() {
        // empty constructor
    }

    public GMBridgeItemImage(Parcel parcel) {
        // The keys read here must match those in writeToParcel, and a missing key leaves its field
        // null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.location = bundle.getString("location");
        this.alt = bundle.getString("alt");
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeItemImage) {
            GMBridgeItemImage rhs = (GMBridgeItemImage) o;
            // The non-short-circuit & evaluates both comparisons, and the result is true only when
            // both hold.
            return ModelUtils.areEqual(this.location, rhs.location)
                    & ModelUtils.areEqual(this.alt, rhs.alt);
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
        bundle.putString("location", this.location);
        bundle.putString("alt", this.alt);
        dest.writeBundle(bundle);
    }

    /**
     * Android's Parcelable machinery reads this static field to rebuild instances and to allocate
     * typed arrays.
     */
    public static Creator<GMBridgeItemImage> CREATOR =
            new Creator<GMBridgeItemImage>() {
                public GMBridgeItemImage createFromParcel(Parcel in) {
                    return new GMBridgeItemImage(in);
                }

                public GMBridgeItemImage[] newArray(int size) {
                    return new GMBridgeItemImage[size];
                }
            };

}
