/*
 * Holds a shop id, a mall id and one GMShopShippingMethod that Gson reads from JSON, and moves
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor share
 * the same three Bundle keys, and equals compares the same three fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopShippingGetResult
implements Parcelable {
    public static final Parcelable.Creator<GMShopShippingGetResult> CREATOR = new Parcelable.Creator(){

        private GMShopShippingGetResult readFromParcel(Parcel parcel) {
            return new GMShopShippingGetResult(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopShippingGetResult[size];
        }
    };
    @SerializedName(value="mallId")
    private String mallId;
    @SerializedName(value="shippingMethod")
    private GMShopShippingMethod shippingMethod;
    @SerializedName(value="shopId")
    private String shopId;

    /**
     * Empty constructor used by Gson, which assigns the private fields after construction.
     */
    public GMShopShippingGetResult() {
    }

    public GMShopShippingGetResult(Parcel parcel) {
        // The class loader lets the nested GMShopShippingMethod be rebuilt through its own
        // CREATOR; missing keys leave the fields null.
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.shopId = bundle.getString("shopId");
        this.mallId = bundle.getString("mallId");
        this.shippingMethod = (GMShopShippingMethod)bundle.getParcelable("shippingMethod");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object != null) {
            if (object == this) {
                result = true;
            } else if (object instanceof GMShopShippingGetResult) {
                GMShopShippingGetResult other = (GMShopShippingGetResult)object;
                // All three comparisons run because & does not short-circuit; the result is true
                // only when shopId, mallId and shippingMethod all match, e.g. the same shop in a
                // different mall gives false.
                result = ModelUtils.areEqual(this.shopId, other.shopId) & ModelUtils.areEqual(this.mallId, other.mallId) & ModelUtils.areEqual(this.shippingMethod, other.shippingMethod);
            }
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", this.shopId);
        bundle.putString("mallId", this.mallId);
        // The nested method is stored as a Parcelable, so its own writeToParcel writes its fields
        // inside this Bundle.
        bundle.putParcelable("shippingMethod", this.shippingMethod);
        parcel.writeBundle(bundle);
    }

}
