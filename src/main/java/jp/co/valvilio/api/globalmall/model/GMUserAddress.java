/*
 * Holds one saved user address: names including Kana forms, postal details, phone, a memo, a
 * home-address flag, and record data such as registering and updating system ids and timestamps.
 * It is filled from JSON through the SerializedName keys and moved between components as a
 * Parcelable. writeToParcel stores every field in a single Bundle, and the Parcel constructor
 * reads each one back under the same JSON key, so the two lists must change together whenever a
 * field is added or renamed. The id and home flag travel as primitives, the rest as strings.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMUserAddress implements Parcelable {

    /**
     * Address id
     */
    @SerializedName("id")
    private int id;

    /**
     * Country code
     */
    @SerializedName("countryCd")
    private String countryCode;

    /**
     * Last name
     */
    @SerializedName("lastName")
    private String lastName;

    /**
     * First name
     */
    @SerializedName("firstName")
    private String firstName;

    /**
     * Last name that's spelled in Kana.
     */
    @SerializedName("lastNameKana")
    private String lastNameKana;

    /**
     * First name that's spelled in Kana.
     */
    @SerializedName("firstNameKana")
    private String firstNameKana;

    /**
     * Middle name
     */
    @SerializedName("middleName")
    private String middleName;

    /**
     * Postal code
     */
    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Region
     */
    @SerializedName("region")
    private String region;

    /**
     * City/Town
     */
    @SerializedName("locality")
    private String locality;

    /**
     * Address line 1
     */
    @SerializedName("streetAddress1")
    private String streetAddress1;

    /**
     * Address line 2
     */
    @SerializedName("streetAddress2")
    private String streetAddress2;

    /**
     * Phone number
     */
    @SerializedName("phone")
    private String phone;

    /**
     * Use this address as primary address.
     */
    @SerializedName("homeAddress")
    boolean homeAddress;

    /**
     * Memo
     */
    @SerializedName("userMemo")
    private String userMemo;

    /**
     * ID of client registering this record
     */
    @SerializedName("reg_system_id")
    private String regSystemId;

    /**
     * ID of client updating this record
     */
    @SerializedName("updt_system_id")
    private String updtSystemId;

    /**
     * date updated
     */
    @SerializedName("updated_date_time")
    private String updatedDateTime;

    /**
     * date registered
     */
    @SerializedName("registered_datetime")
    private String registeredDateTime;

    public GMUserAddress() {
        // do nothing
    }

    public GMUserAddress(Parcel source) {
        // The address holds no nested Parcelable fields; the class loader is still handed to the
        // bundle.
        Bundle bundle        = source.readBundle(this.getClass().getClassLoader());
        // getInt returns 0 when the key is missing, so a bundle lacking id gives an address with
        // id 0 rather than an error.
        id                   = bundle.getInt("id");
        // The key is countryCd, the JSON name, not the field name countryCode; writeToParcel uses
        // the same key.
        countryCode          = bundle.getString("countryCd");
        lastName             = bundle.getString("lastName");
        firstName            = bundle.getString("firstName");
        lastNameKana         = bundle.getString("lastNameKana");
        firstNameKana        = bundle.getString("firstNameKana");
        middleName           = bundle.getString("middleName");
        postalCode           = bundle.getString("postalCode");
        region               = bundle.getString("region");
        locality             = bundle.getString("locality");
        streetAddress1       = bundle.getString("streetAddress1");
        streetAddress2       = bundle.getString("streetAddress2");
        phone                = bundle.getString("phone");
        // getBoolean falls back to false, so a missing key reads as not the home address.
        homeAddress          = bundle.getBoolean("homeAddress");
        userMemo             = bundle.getString("userMemo");
        // These keys use underscores to match their JSON names, e.g. reg_system_id for regSystemId
        // and registered_datetime for registeredDateTime.
        regSystemId          = bundle.getString("reg_system_id");
        updtSystemId         = bundle.getString("updt_system_id");
        updatedDateTime      = bundle.getString("updated_date_time");
        registeredDateTime   = bundle.getString("registered_datetime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each key here must match the one read in the Parcel constructor; a mismatched key reads
        // back as null, 0 or false with no error.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("countryCd", countryCode);
        bundle.putString("lastName", lastName);
        bundle.putString("firstName", firstName);
        bundle.putString("lastNameKana", lastNameKana);
        bundle.putString("firstNameKana", firstNameKana);
        bundle.putString("middleName", middleName);
        bundle.putString("postalCode", postalCode);
        bundle.putString("region", region);
        bundle.putString("locality", locality);
        bundle.putString("streetAddress1", streetAddress1);
        bundle.putString("streetAddress2", streetAddress2);
        bundle.putString("phone", phone);
        bundle.putBoolean("homeAddress", homeAddress);
        bundle.putString("userMemo", userMemo);
        bundle.putString("reg_system_id", regSystemId);
        bundle.putString("updt_system_id", updtSystemId);
        bundle.putString("updated_date_time", updatedDateTime);
        bundle.putString("registered_datetime", registeredDateTime);
        // The whole address is written as one Bundle, so the reader consumes it with a single
        // readBundle call.
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMUserAddress> CREATOR = new Parcelable.Creator<GMUserAddress>() {

        @Override
        public GMUserAddress createFromParcel(Parcel source) {
            return new GMUserAddress(source);
        }

        @Override
        public GMUserAddress[] newArray(int size) {
            return new GMUserAddress[size];
        }
    };
}
