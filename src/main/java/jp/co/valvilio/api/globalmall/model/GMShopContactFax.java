/*
 * Holds one fax contact of a shop as four strings: an id, a name, a description and a fax number.
 * Gson fills them from JSON, and Android can pass the object as a Parcelable. writeToParcel and
 * the Parcel constructor move the fields through a Bundle under keys equal to their JSON names, so
 * both sides must use the same keys. equals compares all four fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopContactFax implements Parcelable
{
    @SerializedName(value = "shopContactId")
    private String shopContactId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "faxNumber")
    private String faxNumber;

    public GMShopContactFax(Parcel source)
    {
        // A key missing from the Bundle leaves its field null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        shopContactId = bundle.getString("shopContactId");
        name = bundle.getString("name");
        description = bundle.getString("description");
        faxNumber = bundle.getString("faxNumber");
    }

    /**
     * Leaves every field null until Gson or other code sets it.
     */
    public GMShopContactFax()
    {
    }

    /**
     * Android reads this static field when it unparcels a fax contact, and createFromParcel calls
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<GMShopContactFax> CREATOR = new Parcelable.Creator<GMShopContactFax>()
    {
        public GMShopContactFax createFromParcel(Parcel source)
        {
            return new GMShopContactFax(source);
        }

        public GMShopContactFax[] newArray(int size)
        {
            return new GMShopContactFax[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Keyed Bundle entries make the write order and the read order independent of each other.
        Bundle bundle = new Bundle();
        bundle.putString("shopContactId", shopContactId);
        bundle.putString("name", name);
        bundle.putString("description", description);
        bundle.putString("faxNumber", faxNumber);
        dest.writeBundle(bundle);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopContactFax)) {
            return false;
        }

        GMShopContactFax rhs = (GMShopContactFax) o;

        boolean isEqual;
        // The non-short-circuit & calls areEqual for all four pairs. One mismatch, such as a
        // different faxNumber, makes the result false.
        isEqual = ModelUtils.areEqual(shopContactId, rhs.shopContactId) &
                ModelUtils.areEqual(name, rhs.name) &
                ModelUtils.areEqual(description, rhs.description) &
                ModelUtils.areEqual(faxNumber, rhs.faxNumber);

        return isEqual;
    }
}
