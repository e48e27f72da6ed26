/*
 * Holds one shop shipping method: two identifiers, a display name, two time strings and domestic
 * and international flags. Gson fills it from the JSON keys named in @SerializedName, and it moves
 * between Android components as a Parcelable. Writing and reading go through a single Bundle whose
 * keys repeat the JSON names, so writeToParcel and the Parcel constructor must agree key by key.
 * equals and hashCode both use all seven fields, so equal objects always hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A detail data model for each shipping method.
 */
public class GMBridgeShopShippingMethod implements Parcelable {
    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMBridgeShopShippingMethod> CREATOR = new Creator<GMBridgeShopShippingMethod>() {
        @Override
        public GMBridgeShopShippingMethod[] newArray(int size) {
            return new GMBridgeShopShippingMethod[size];
        }

        @Override
        public GMBridgeShopShippingMethod createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads back the single Bundle that
            // writeToParcel wrote.
            return new GMBridgeShopShippingMethod(source);
        }
    };
    @SerializedName("shopShippingMethodId")
    private String shopShippingMethodId;
    @SerializedName("shippingMethodId")
    private String shippingMethodId;
    @SerializedName("name")
    private String methodName;
    /**
     * Both times are kept as raw strings and are never parsed here, so equals compares them as
     * text.
     */
    @SerializedName("liveEndTime")
    private String liveEndTime;
    @SerializedName("inactiveTime")
    private String inactiveTime;
    @SerializedName("isDomestic")
    private boolean isDomestic;
    @SerializedName("isIntl")
    private boolean isIntl;

    /**
     * Leaves every string null and both flags false; Gson can use this no-argument constructor
     * before it sets the fields.
     */
    public GMBridgeShopShippingMethod() {
    }

    /**
     * Constructor
     *
     * @param source A Parcel includes the information about the shipping method
     */
    public GMBridgeShopShippingMethod(Parcel source) {
        // The class's own loader is passed so the Bundle can unmarshal its contents. A key missing
        // from the Bundle yields null for a string and false for a boolean.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        shopShippingMethodId = bundle.getString("shopShippingMethodId");
        shippingMethodId = bundle.getString("shippingMethodId");
        methodName = bundle.getString("name");
        liveEndTime = bundle.getString("liveEndTime");
        inactiveTime = bundle.getString("inactiveTime");
        isDomestic = bundle.getBoolean("isDomestic");
        isIntl = bundle.getBoolean("isIntl");

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Called by the {@link android.os.Parcelable a Parcelable} interface to
     * serialize the {@link GMBridgeShopShippingMethod GMBridgeShopShippingMethod} object.
     *
     * @param dest  The destination Parcel which will take the serialized task data
     * @param flags Either 0 or PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Key order does not matter inside a Bundle; only the names must match what the Parcel
        // constructor reads. For example, the method name travels under "name", not "methodName".
        bundle.putString("shippingMethodId", this.shippingMethodId);
        bundle.putString("shopShippingMethodId", this.shopShippingMethodId);
        bundle.putString("name", this.methodName);
        bundle.putString("liveEndTime", this.liveEndTime);
        bundle.putString("inactiveTime", this.inactiveTime);
        bundle.putBoolean("isDomestic", this.isDomestic);
        bundle.putBoolean("isIntl", this.isIntl);
        dest.writeBundle(bundle);
    }


    @Override
    public boolean equals(Object o) {
        // A same-reference check skips the field-by-field comparison.
        if (this == o) return true;

        // instanceof is false for null, so this line also rejects a null argument.
        if (!(o instanceof GMBridgeShopShippingMethod)) return false;

        GMBridgeShopShippingMethod sh = (GMBridgeShopShippingMethod) o;

        if (isDomestic != sh.isDomestic) return false;
        if (isIntl != sh.isIntl) return false;
        // Each string comparison treats two nulls as equal, and a null against a non-null as
        // different.
        boolean shTime = inactiveTime != null ? inactiveTime.equals(sh.inactiveTime) : sh.inactiveTime == null;
        if (!shTime) return false;
        shTime = liveEndTime != null ? liveEndTime.equals(sh.liveEndTime) : sh.liveEndTime == null;
        if (!shTime) return false;
        boolean sh1 = this.shippingMethodId != null ? this.shippingMethodId.equals(sh.shippingMethodId) : sh.shippingMethodId == null;
        if (!sh1) return false;
        sh1 = this.methodName != null ? this.methodName.equals(sh.methodName) : sh.methodName == null;
        if (!sh1) return false;
        sh1 = this.shopShippingMethodId != null ? this.shopShippingMethodId.equals(sh.shopShippingMethodId) : sh.shopShippingMethodId == null;
        if (!sh1) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Builds a 31-multiplier hash over the same seven fields that equals checks, counting a
        // null as 0 and a flag as 1 or 0. Example: with all strings null, isDomestic true and
        // isIntl false, the result stays 0 through the strings, then becomes 0*31+1 = 1, then
        // 1*31+0 = 31.
        result = (shopShippingMethodId != null ? shopShippingMethodId.hashCode() : 0);
        result = result * 31 + (shippingMethodId != null ? shippingMethodId.hashCode() : 0);
        result = result * 31 + (methodName != null ? methodName.hashCode() : 0);
        result = result * 31 + (liveEndTime != null ? liveEndTime.hashCode() : 0);
        result = result * 31 + (inactiveTime != null ? inactiveTime.hashCode() : 0);
        result = result * 31 + (isDomestic ? 1 : 0);
        result = result * 31 + (isIntl ? 1 : 0);
        return result;
    }
}
