/*
 * Pairs a shipping type name with a shippingCalculationMethodId, filled by Gson and parcelled
 * through a Bundle holding those two keys; equals compares both strings.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopShippingType
implements Parcelable {
    public static final Parcelable.Creator<GMShopShippingType> CREATOR = new Parcelable.Creator(){

        private GMShopShippingType readFromParcel(Parcel parcel) {
            return new GMShopShippingType(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopShippingType[size];
        }
    };
    @SerializedName(value="name")
    private String name;
    @SerializedName(value="shippingCalculationMethodId")
    private String shippingCalculationMethodId;

    /**
     * Empty constructor used by Gson before it assigns the two fields.
     */
    public GMShopShippingType() {
    }

    public GMShopShippingType(Parcel parcel) {
        // Reads back the two strings from the Bundle that writeToParcel wrote; a missing key
        // leaves its field null.
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.name = bundle.getString("name");
        this.shippingCalculationMethodId = bundle.getString("shippingCalculationMethodId");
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
            } else if (object instanceof GMShopShippingType) {
                GMShopShippingType other = (GMShopShippingType)object;
                // Both comparisons always run because & does not short-circuit; the result is true
                // only when name and shippingCalculationMethodId both match, e.g. the same name
                // with a different id gives false.
                result = ModelUtils.areEqual(this.name, other.name) & ModelUtils.areEqual(this.shippingCalculationMethodId, other.shippingCalculationMethodId);
            }
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These key names must match the constructor's getString calls, or the values read back as
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        bundle.putString("shippingCalculationMethodId", this.shippingCalculationMethodId);
        parcel.writeBundle(bundle);
    }

}
