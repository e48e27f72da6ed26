/*
 * Carries a variant quantity as an int value plus an unlimited flag. Gson reads both from "value"
 * and "unlimited", and for transfer between Android components both are packed into one Bundle.
 * equals and hashCode depend on exactly these two fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Class for BridgeVariantQuantity
 *
 */
public class GMBridgeVariantQuantity implements Parcelable {

    @SerializedName("value")
    private int value;
    @SerializedName("unlimited")
    private boolean unlimited;

    public GMBridgeVariantQuantity() {
    }

	/*
     * Constructor
	 *
	 * @param source A Parcel includes the information about the variant quantity
	 */

    public GMBridgeVariantQuantity(Parcel source) {
        // Missing keys read back as 0 and false, the same values a new instance made with the
        // no-argument constructor holds.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.value = bundle.getInt("value");
        this.unlimited = bundle.getBoolean("unlimited");
    }

	/*
     * Flatten this object in to a Parcel , in order of {@link
	 * GMBridgeVariantQuantity GMBridgeVariantQuantity} -> {@link Bundle}
	 *
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */

    /**
     * @see Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("value", this.value);
        bundle.putBoolean("unlimited", this.unlimited);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMBridgeVariantQuantity> CREATOR = new Creator<GMBridgeVariantQuantity>() {
        @Override
        public GMBridgeVariantQuantity[] newArray(final int size) {
            return new GMBridgeVariantQuantity[size];
        }

        @Override
        public GMBridgeVariantQuantity createFromParcel(final Parcel source) {
            return new GMBridgeVariantQuantity(source);
        }
    };

    @Override
    public boolean equals(Object o) {
        // A null argument falls through to the final return false.
        if (o != null) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GMBridgeVariantQuantity) {
                    GMBridgeVariantQuantity q = (GMBridgeVariantQuantity) o;
                    // Both the count and the flag must match. The non-short-circuit & always
                    // evaluates both comparisons, which gives the same result as && here.
                    return this.value == q.value & this.unlimited == q.unlimited;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: value 5 with unlimited true gives 31*5+1 = 156, and the same value with
        // unlimited false gives 155, so the flag always changes the hash.
        return 31 * this.value + (this.unlimited ? 1 : 0);
    }
}
