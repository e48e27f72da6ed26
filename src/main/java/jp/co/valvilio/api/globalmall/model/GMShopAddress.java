/*
 * Holds one shop address as fourteen string fields. Gson fills these fields from JSON using the
 * @SerializedName keys, and Android can pass the object between components as a Parcelable.
 * writeToParcel packs every field into a Bundle under a key equal to the field's JSON name, and
 * the Parcel constructor, reached through CREATOR, reads the same keys back, so the two key lists
 * must stay in step. equals and hashCode both cover all fourteen fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopAddress implements Parcelable
{
    @SerializedName(value = "addressId")
    private String addressId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "phoneNumber")
    private String phoneNumber;

    @SerializedName(value = "buildingName")
    private String buildingName;

    @SerializedName(value = "faxNumber")
    private String faxNumber;

    @SerializedName(value = "address1")
    private String address1;

    @SerializedName(value = "address2")
    private String address2;

    @SerializedName(value = "address3")
    private String address3;

    @SerializedName(value = "address4")
    private String address4;

    @SerializedName(value = "address5")
    private String address5;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "province")
    private String province;

    @SerializedName(value = "postalCode")
    private String postalCode;

    public GMShopAddress(Parcel source)
    {
        // The class loader is passed so the Bundle can unmarshal its contents. getString returns
        // null for a missing key, so any key absent from the Bundle leaves its field null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        addressId = bundle.getString("addressId");
        name = bundle.getString("name");
        description = bundle.getString("description");
        phoneNumber = bundle.getString("phoneNumber");
        buildingName = bundle.getString("buildingName");
        faxNumber = bundle.getString("faxNumber");
        address1 = bundle.getString("address1");
        address2 = bundle.getString("address2");
        address3 = bundle.getString("address3");
        address4 = bundle.getString("address4");
        address5 = bundle.getString("address5");
        city = bundle.getString("city");
        province = bundle.getString("province");
        postalCode = bundle.getString("postalCode");
    }

    /**
     * Gson can build instances through this no-argument constructor and then set the fields
     * directly; until then every field is null.
     */
    public GMShopAddress()
    {
    }

    /**
     * Android finds this static field by name when it unparcels a GMShopAddress, and
     * createFromParcel hands the Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<GMShopAddress> CREATOR = new Parcelable.Creator<GMShopAddress>()
    {
        public GMShopAddress createFromParcel(Parcel source)
        {
            return new GMShopAddress(source);
        }

        public GMShopAddress[] newArray(int size)
        {
            // Returns an array of size null slots, which Parcel fills when it reads a typed array
            // of addresses.
            return new GMShopAddress[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero declares that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Wrapping the fields in a Bundle makes them keyed rather than positional, so the read
        // order need not match this write order. A null field is stored as a null entry and comes
        // back as null.
        Bundle bundle = new Bundle();
        bundle.putString("addressId", addressId);
        bundle.putString("name", name);
        bundle.putString("description", description);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("buildingName", buildingName);
        bundle.putString("faxNumber", faxNumber);
        bundle.putString("address1", address1);
        bundle.putString("address2", address2);
        bundle.putString("address3", address3);
        bundle.putString("address4", address4);
        bundle.putString("address5", address5);
        bundle.putString("city", city);
        bundle.putString("province", province);
        bundle.putString("postalCode", postalCode);
        dest.writeBundle(bundle);
    }

    @Override
    public boolean equals(Object o)
    {
        // The checks run null first, then identity, then type. Because instanceof is used, an
        // instance of a subclass can also compare equal on these fields.
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopAddress)) {
            return false;
        }

        GMShopAddress rhs = (GMShopAddress) o;

        boolean isEqual;
        // The single & does not short-circuit, so areEqual runs for all fourteen pairs even after
        // a mismatch. The result is true only if every call returned true; for example, two
        // addresses alike except for city give false.
        isEqual = ModelUtils.areEqual(addressId, rhs.addressId) &
                ModelUtils.areEqual(name, rhs.name) &
                ModelUtils.areEqual(description, rhs.description) &
                ModelUtils.areEqual(phoneNumber, rhs.phoneNumber) &
                ModelUtils.areEqual(buildingName, rhs.buildingName) &
                ModelUtils.areEqual(faxNumber, rhs.faxNumber) &
                ModelUtils.areEqual(address1, rhs.address1) &
                ModelUtils.areEqual(address2, rhs.address2) &
                ModelUtils.areEqual(address3, rhs.address3) &
                ModelUtils.areEqual(address4, rhs.address4) &
                ModelUtils.areEqual(address5, rhs.address5) &
                ModelUtils.areEqual(city, rhs.city) &
                ModelUtils.areEqual(province, rhs.province) &
                ModelUtils.areEqual(postalCode, rhs.postalCode);

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        // Arrays.hashCode combines the fields in this order with a factor of 31 and takes 0 for
        // any null element. It hashes the same fourteen fields that equals compares.
        return Arrays.hashCode(new Object[] {
                addressId, name, description, phoneNumber, buildingName, faxNumber,
                address1, address2, address3, address4, address5, city, province, postalCode
        });
    }
}
