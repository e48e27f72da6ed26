/*
 * Holds a shop payment method's id, name, live end time and inactive time as strings that Gson
 * fills. The object is parceled through one Bundle, which the Parcel constructor reads back by the
 * same keys. The name field uses the key "name" both in JSON and in the Bundle, not its Java field
 * name. equals compares all four strings through ModelUtils.areEqual.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * This class contains information about a payment method in a shop.
 */
public class GMBridgeShopPaymentMethod implements Parcelable {

    @SerializedName(value = "shopPaymentMethodId")
    private String shopPaymentMethodId;

    /**
     * Both the JSON name and the Bundle key are "name", so writeToParcel and the Parcel
     * constructor must both keep using "name" rather than the field's own name.
     */
    @SerializedName(value = "name")
    private String paymentMethodName;

    @SerializedName(value = "liveEndTime")
    private String liveEndTime;

    @SerializedName(value = "inactiveTime")
    private String inactiveTime;

    public GMBridgeShopPaymentMethod() {
        // empty constructor
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof GMBridgeShopPaymentMethod) {
            GMBridgeShopPaymentMethod rhs = (GMBridgeShopPaymentMethod) o;
            // Starts true and folds each comparison in with &=, so all four fields are compared
            // and any mismatch yields false.
            boolean ret = true;
            ret &= ModelUtils.areEqual(this.inactiveTime, rhs.inactiveTime);
            ret &= ModelUtils.areEqual(this.liveEndTime, rhs.liveEndTime);
            ret &= ModelUtils.areEqual(this.paymentMethodName, rhs.paymentMethodName);
            ret &= ModelUtils.areEqual(this.shopPaymentMethodId, rhs.shopPaymentMethodId);
            return ret;
        }
        return false;
    }

    //Parcelable

    public GMBridgeShopPaymentMethod(Parcel parcel) {
        // Mirrors writeToParcel key for key, including "name" for paymentMethodName; a missing key
        // leaves its field null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.shopPaymentMethodId = bundle.getString("shopPaymentMethodId");
        this.paymentMethodName = bundle.getString("name");
        this.liveEndTime = bundle.getString("liveEndTime");
        this.inactiveTime = bundle.getString("inactiveTime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("shopPaymentMethodId", this.shopPaymentMethodId);
        // Uses the same "name" key that the Parcel constructor reads for paymentMethodName.
        bundle.putString("name", this.paymentMethodName);
        bundle.putString("liveEndTime", this.liveEndTime);
        bundle.putString("inactiveTime", this.inactiveTime);
        dest.writeBundle(bundle);
    }

    public static final Creator<GMBridgeShopPaymentMethod> CREATOR =
            new Creator<GMBridgeShopPaymentMethod>() {
                public GMBridgeShopPaymentMethod createFromParcel(Parcel in) {
                    return new GMBridgeShopPaymentMethod(in);
                }

                public GMBridgeShopPaymentMethod[] newArray(int size) {
                    return new GMBridgeShopPaymentMethod[size];
                }
            };
}
