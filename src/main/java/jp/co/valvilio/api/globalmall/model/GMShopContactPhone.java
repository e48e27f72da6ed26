/*
 * Holds one phone contact of a shop as five strings: an id, a name, a description, a phone number
 * and an email address. Gson fills them from JSON, and Android can pass the object as a
 * Parcelable. The fields are written into a Bundle and read back under keys equal to their JSON
 * names, so writeToParcel and the Parcel constructor must keep the same key set. equals compares
 * all five fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopContactPhone implements Parcelable
{
    @SerializedName(value = "shopContactId")
    private String shopContactId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "phoneNumber")
    private String phoneNumber;

    @SerializedName(value = "emailAddress")
    private String emailAddress;

    public GMShopContactPhone(Parcel source)
    {
        // Passing this class's loader lets the Bundle unmarshal. Any absent key reads as null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        shopContactId = bundle.getString("shopContactId");
        name = bundle.getString("name");
        description = bundle.getString("description");
        phoneNumber = bundle.getString("phoneNumber");
        emailAddress = bundle.getString("emailAddress");
    }

    /**
     * All fields stay null until Gson or calling code sets them.
     */
    public GMShopContactPhone()
    {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes in under its JSON name; a null value is kept as a null entry.
        Bundle bundle = new Bundle();
        bundle.putString("shopContactId", shopContactId);
        bundle.putString("name", name);
        bundle.putString("description", description);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("emailAddress", emailAddress);
        dest.writeBundle(bundle);
    }

    /**
     * Android uses this static field to rebuild phone contacts, delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GMShopContactPhone> CREATOR = new Parcelable.Creator<GMShopContactPhone>() {
        @Override
        public GMShopContactPhone createFromParcel(Parcel source) {
            return new GMShopContactPhone(source);
        }

        @Override
        public GMShopContactPhone[] newArray(int size) {
            return new GMShopContactPhone[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopContactPhone)) {
            return false;
        }

        GMShopContactPhone rhs = (GMShopContactPhone) o;

        boolean isEqual;
        // & evaluates all five areEqual calls, and the result is true only if every pair matched.
        // Two contacts that differ only in emailAddress therefore compare unequal.
        isEqual = ModelUtils.areEqual(shopContactId, rhs.shopContactId) &
                ModelUtils.areEqual(name, rhs.name) &
                ModelUtils.areEqual(description, rhs.description) &
                ModelUtils.areEqual(phoneNumber, rhs.phoneNumber) &
                ModelUtils.areEqual(emailAddress, rhs.emailAddress);

        return isEqual;
    }
}
