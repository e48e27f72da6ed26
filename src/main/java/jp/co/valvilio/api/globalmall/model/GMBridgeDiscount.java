/*
 * Describes a discount as an enum type, a string value and two time strings. Gson fills these
 * fields, and the object is passed between components as a Parcelable. The enum goes into the
 * Bundle as its constant name and is rebuilt with Type.valueOf, while the strings use fixed keys
 * that the Parcel constructor reads back. equals and hashCode both cover all four fields, so equal
 * discounts hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @exclude
 */
public class GMBridgeDiscount implements Parcelable {
    /**
     * Each constant's serialized name is the same as its Java name, so Gson maps the JSON text
     * straight to the constant, and name() and valueOf round-trip it through the parcel.
     */
    public enum Type {
        @SerializedName(value = "PERCENT_OFF") PERCENT_OFF,
        @SerializedName(value = "POINT_RATE") POINT_RATE,
        @SerializedName(value = "AMOUNT_OFF") AMOUNT_OFF,
        @SerializedName(value = "FREE_ITEM")  FREE_ITEM,
        @SerializedName(value = "FIXED_PRICE") FIXED_PRICE
    }

    @SerializedName(value = "discountType")
    private Type discountType;

    @SerializedName(value = "value")
    private String value;

    @SerializedName(value = "pointRewardTime")
    private String pointRewardTime;

    @SerializedName(value = "pointExpiryTime")
    private String pointExpiryTime;

    public GMBridgeDiscount() {
        // empty constructor
    }

    public GMBridgeDiscount(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // writeToParcel leaves the type out when it is null
        String type = bundle.getString("discountType");
        // Type.valueOf throws IllegalArgumentException for text that matches no constant, so the
        // stored name must match a current constant exactly.
        this.discountType = type != null ? Type.valueOf(type) : null;
        this.value = bundle.getString("value");
        this.pointRewardTime = bundle.getString("pointRewardTime");
        this.pointExpiryTime = bundle.getString("pointExpiryTime");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GMBridgeDiscount)) return false;

        GMBridgeDiscount that = (GMBridgeDiscount) o;

        // Enum constants are singletons, so reference comparison is enough, and two null types
        // count as equal.
        if (this.discountType != that.discountType) return false;
        if (this.pointExpiryTime != null ? !this.pointExpiryTime.equals(that.pointExpiryTime) :
                that.pointExpiryTime != null)
            return false;
        if (this.pointRewardTime != null ? !this.pointRewardTime.equals(that.pointRewardTime) :
                that.pointRewardTime != null)
            return false;
        if (this.value != null ? !this.value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in a fixed order with the multiplier 31. With every field null the
        // result is 0, and with only pointExpiryTime set to "a" it is 97.
        int result = (discountType != null ? discountType.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (pointRewardTime != null ? pointRewardTime.hashCode() : 0);
        result = 31 * result + (pointExpiryTime != null ? pointExpiryTime.hashCode() : 0);
        return result;
    }

    //Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Leaving the key out when the type is null keeps null away from name(), which would throw
        // a NullPointerException.
        if (this.discountType != null) {
            bundle.putString("discountType", this.discountType.name());
        }
        bundle.putString("value", this.value);
        bundle.putString("pointRewardTime", this.pointRewardTime);
        bundle.putString("pointExpiryTime", this.pointExpiryTime);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeDiscount> CREATOR =
            new Creator<GMBridgeDiscount>() {
                public GMBridgeDiscount createFromParcel(Parcel in) {
                    return new GMBridgeDiscount(in);
                }

                public GMBridgeDiscount[] newArray(int size) {
                    return new GMBridgeDiscount[size];
                }
            };

}
