/*
 * Records, for each part of a shipping address, whether it is required, not required or optional,
 * using the nested Constraint enum, and Gson reads these values from JSON. Each value is parcelled
 * through a Bundle as a Serializable under its JSON key, which works because Java enums are
 * serializable. equals serializes both objects to JSON with Gson and compares the resulting text
 * instead of comparing fields one by one.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMRequiredShippingAddressFields implements Parcelable {

    public static final Parcelable.Creator<GMRequiredShippingAddressFields> CREATOR =
            new Parcelable.Creator<GMRequiredShippingAddressFields>() {

                public GMRequiredShippingAddressFields createFromParcel(Parcel parcel) {
                    return new GMRequiredShippingAddressFields(parcel);
                }

                public GMRequiredShippingAddressFields[] newArray(int size) {
                    return new GMRequiredShippingAddressFields[size];
                }

            };
    @SerializedName("isCountryCodeRequired")
    private Constraint countryCodeRequired;

    @SerializedName("isPostalCodeRequired")
    private Constraint postalCodeRequired;

    @SerializedName("isStateCodeRequired")
    private Constraint stateCodeRequired;

    @SerializedName("isCityCodeRequired")
    private Constraint cityCodeRequired;

    @SerializedName("isStreetAddressRequired")
    private Constraint streetAddressRequired;

    @SerializedName("isTelephoneRequired")
    private Constraint telephoneRequired;

    /**
     * Casts each value back to Constraint; a key that is absent, or that was written as null,
     * leaves its field null.
     */
    public GMRequiredShippingAddressFields(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        countryCodeRequired = (Constraint) bundle.getSerializable("isCountryCodeRequired");
        postalCodeRequired = (Constraint) bundle.getSerializable("isPostalCodeRequired");
        stateCodeRequired = (Constraint) bundle.getSerializable("isStateCodeRequired");
        cityCodeRequired = (Constraint) bundle.getSerializable("isCityCodeRequired");
        streetAddressRequired = (Constraint) bundle.getSerializable("isStreetAddressRequired");
        telephoneRequired = (Constraint) bundle.getSerializable("isTelephoneRequired");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their Gson JSON trees print the same text. Both sides are
     * serialized with the same field layout, and Gson's default settings leave out null fields, so
     * objects with the same non-null constraints compare equal. The other object is serialized
     * explicitly as GMRequiredShippingAddressFields. A new Gson is built on each call.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            if (o == this) {
                result = true;
            } else if (o instanceof GMRequiredShippingAddressFields) {
                GMRequiredShippingAddressFields fields = (GMRequiredShippingAddressFields) o;
                Gson gson = new Gson();
                result = gson.toJsonTree(this).toString().equals(gson.toJsonTree(fields, GMRequiredShippingAddressFields.class).toString());
            }
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("isCountryCodeRequired", countryCodeRequired);
        bundle.putSerializable("isPostalCodeRequired", postalCodeRequired);
        bundle.putSerializable("isStateCodeRequired", stateCodeRequired);
        bundle.putSerializable("isCityCodeRequired", cityCodeRequired);
        bundle.putSerializable("isStreetAddressRequired", streetAddressRequired);
        bundle.putSerializable("isTelephoneRequired", telephoneRequired);
        dest.writeBundle(bundle);
    }

    /**
     * Under Gson's default enum handling, JSON values map to these constants by name, so the names
     * must match the strings in the JSON.
     */
    public enum Constraint {
        NOT_REQUIRED,
        REQUIRED,
        OPTIONAL
    }
}
