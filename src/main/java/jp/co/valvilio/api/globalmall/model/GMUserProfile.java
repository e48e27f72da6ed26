package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user profile information.
 */
public class GMUserProfile implements Parcelable {

    private static final int DEFAULT_LIMIT = 8;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "lastName")
    private String lastName;

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "firstNameKana")
    private String firstNameKana;

    @SerializedName(value = "lastNameKana")
    private String lastNameKana;

    @SerializedName(value = "middleName")
    private String middleName;

    @SerializedName(value = "dob")
    private String dob;

    @SerializedName(value = "dob_yyyy")
    private String dobYear;

    @SerializedName(value = "dob_mm")
    private String dobMonth;

    @SerializedName(value = "dob_dd")
    private String dobDay;

    /**
     * Gson maps the JSON ids to constants through each constant's SerializedName, so "0" becomes
     * MALE and "1" becomes FEMALE.
     */
    @SerializedName(value = "gender")
    private Gender gender;

    @SerializedName(value = "reg_system_id")
    private String regSystemId;

    @SerializedName(value = "updt_system_id")
    private String updateSystemId;

    @SerializedName(value = "updatedDatetime")
    private String updatedDatetime;

    @SerializedName(value = "registeredDatetime")
    private String registeredDatetime;


    public static final Creator<GMUserProfile> CREATOR = new Creator<GMUserProfile>() {
        @Override
        public GMUserProfile createFromParcel(Parcel in) {
            return new GMUserProfile(in);
        }
        @Override
        public GMUserProfile[] newArray(int size) {
            return new GMUserProfile[size];
        }
    };

    /**
     * Instantiates a new Gm user profile.
     */
    public GMUserProfile() {
    }

    /**
     * Instantiates a new Gm user profile.
     *
     * @param in the in
     */
    public GMUserProfile(Parcel in) {
        // Every key below equals the field's JSON name. A key missing from the Bundle leaves that
        // string null.
        Bundle bundle = in.readBundle();

        email = bundle.getString("email");
        lastName = bundle.getString("lastName");
        firstName = bundle.getString("firstName");
        firstNameKana = bundle.getString("firstNameKana");
        lastNameKana = bundle.getString("lastNameKana");
        middleName = bundle.getString("middleName");
        dob = bundle.getString("dob");
        dobYear = bundle.getString("dob_yyyy");
        dobMonth = bundle.getString("dob_mm");
        dobDay = bundle.getString("dob_dd");
        // The stored value is the constant name, such as "MALE", not the JSON id, because
        // writeToParcel writes gender.name(). A missing name leaves gender null; an unknown name
        // makes valueOf throw.
        gender = bundle.getString("gender") == null ? null : Gender.valueOf(bundle.getString("gender"));
        regSystemId = bundle.getString("reg_system_id");
        updateSystemId = bundle.getString("updt_system_id");
        updatedDatetime = bundle.getString("updatedDatetime");
        registeredDatetime = bundle.getString("registeredDatetime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("lastName", lastName);
        bundle.putString("firstName", firstName);
        bundle.putString("firstNameKana", firstNameKana);
        bundle.putString("lastNameKana", lastNameKana);
        bundle.putString("middleName", middleName);
        bundle.putString("dob", dob);
        bundle.putString("dob_yyyy", dobYear);
        bundle.putString("dob_mm", dobMonth);
        bundle.putString("dob_dd", dobDay);
        // Writes the constant name rather than id, to match valueOf in the Parcel constructor.
        // A null gender is stored as a null string.
        bundle.putString("gender", gender == null ? null : gender.name());
        bundle.putString("reg_system_id", regSystemId);
        bundle.putString("updt_system_id", updateSystemId);
        bundle.putString("updatedDatetime", updatedDatetime);
        bundle.putString("registeredDatetime", registeredDatetime);
        dest.writeBundle(bundle);
    }

    /**
     * User gender.<br />
     * <p>(M)ale--(0)<br />
     * (F)emale-(1)<br />
     * Not set--("")</p>
     */
    public enum Gender {

        /**
         * Male gender.
         */
        @SerializedName(value = "0")
        MALE("0"),

        /**
         * Female gender.
         */
        @SerializedName(value = "1")
        FEMALE("1"),

        /**
         * Not set gender.
         */
        @SerializedName(value = "")
        NOT_SET("");

        /**
         * The Gender id.
         */
        public final String id;

        /**
         * id repeats the constant's SerializedName value. For example, FEMALE has id "1". Change
         * both together.
         */
        Gender(String id) {
            this.id = id;
        }
    }
}
