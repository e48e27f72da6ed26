/*
 * Pairs a shop id and a mall id with an array of GMShopShippingMethod, filled by Gson from JSON
 * and moved between Android components as a Parcelable. The array is written with
 * putParcelableArray and rebuilt as a typed array in the Parcel constructor.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class GMShopShippingBulkGetResult
implements Parcelable {
    public static final Parcelable.Creator<GMShopShippingBulkGetResult> CREATOR = new Parcelable.Creator(){

        private GMShopShippingBulkGetResult readFromParcel(Parcel parcel) {
            return new GMShopShippingBulkGetResult(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopShippingBulkGetResult[size];
        }
    };
    @SerializedName(value="mallId")
    public String mallId;
    @SerializedName(value="shippingMethods")
    private GMShopShippingMethod[] shippingMethods;
    @SerializedName(value="shopId")
    public String shopId;

    /**
     * This is the only declared constructor; the class loader lets the nested GMShopShippingMethod
     * elements be unmarshalled.
     */
    public GMShopShippingBulkGetResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.shopId = bundle.getString("shopId");
        this.mallId = bundle.getString("mallId");
        // parcelable arrays come back typed as Parcelable[]
        Parcelable[] methods = bundle.getParcelableArray("shippingMethods");
        if (methods != null) {
            // Copies into a GMShopShippingMethod[] so the field keeps its declared type; an
            // element of another class throws ArrayStoreException, and a missing array leaves the
            // field null. For example, a Parcelable[] of length 3 becomes a GMShopShippingMethod[]
            // of length 3.
            this.shippingMethods = Arrays.copyOf(methods, methods.length, GMShopShippingMethod[].class);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", this.shopId);
        bundle.putString("mallId", this.mallId);
        // A null array may be written here and reads back as a null field.
        bundle.putParcelableArray("shippingMethods", this.shippingMethods);
        parcel.writeBundle(bundle);
    }

}
