package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Member information
 */
public class MemberInfoResponse implements Parcelable {
    @SerializedName(value = "emailAddress")
    private String mEmailAddress;
    @SerializedName(value = "userId")
    private String mUserId;
    @SerializedName(value = "name")
    private String mName;
    /**
     * The JSON key nameKataKana fills the furigana field; the Bundle key below uses the same
     * string.
     */
    @SerializedName(value = "nameKataKana")
    private String mNameFurigana;
    @SerializedName(value = "birthDay")
    private String mDateOfBirth;
    /**
     * Gender arrives as an int. A missing value reads as 0 both from JSON and from the Bundle.
     */
    @SerializedName(value = "sex")
    private int mGender;
    @SerializedName(value = "zip")
    private String mZip;
    @SerializedName(value = "prefecture")
    private String mPrefecture;
    @SerializedName(value = "city")
    private String mCity;
    @SerializedName(value = "fullAddress")
    private String mFullAddress;
    @SerializedName(value = "tel")
    private String mTelephoneNumber;

    /**
     * Bundle keys must match between the Parcel constructor and writeToParcel. Their equality to
     * the JSON names is not required by either side.
     */
    private static final String EMAIL_ADDRESS = "emailAddress";
    private static final String USER_ID = "userId";
    private static final String NAME = "name";
    private static final String NAME_FURIGANA = "nameKataKana";
    private static final String DATE_OF_BIRTH = "birthDay";
    private static final String GENDER = "sex";
    private static final String ZIP = "zip";
    private static final String PREFECTURE = "prefecture";
    private static final String CITY = "city";
    private static final String FULL_ADDRESS = "fullAddress";
    private static final String TELEPHONE_NUMBER = "tel";

    /**
     * @hide
     */
    public MemberInfoResponse(@NonNull final Parcel in) {
        // Fields are read by key rather than by position, so their order here does not matter. A
        // key that is absent yields null for strings and 0 for the gender.
        final Bundle data = in.readBundle(this.getClass().getClassLoader());

        mEmailAddress = data.getString(EMAIL_ADDRESS);
        mUserId = data.getString(USER_ID);
        mName = data.getString(NAME);
        mNameFurigana = data.getString(NAME_FURIGANA);
        mDateOfBirth = data.getString(DATE_OF_BIRTH);
        mGender = data.getInt(GENDER);
        mZip = data.getString(ZIP);
        mPrefecture = data.getString(PREFECTURE);
        mCity = data.getString(CITY);
        mFullAddress = data.getString(FULL_ADDRESS);
        mTelephoneNumber = data.getString(TELEPHONE_NUMBER);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int i) {
        // Every field is written, null strings included, so a round trip through a Parcel keeps
        // absent values as null.
        final Bundle data = new Bundle();
        data.putString(EMAIL_ADDRESS, mEmailAddress);
        data.putString(USER_ID, mUserId);
        data.putString(NAME, mName);
        data.putString(NAME_FURIGANA, mNameFurigana);
        data.putString(DATE_OF_BIRTH, mDateOfBirth);
        data.putInt(GENDER, mGender);
        data.putString(ZIP, mZip);
        data.putString(PREFECTURE, mPrefecture);
        data.putString(CITY, mCity);
        data.putString(FULL_ADDRESS, mFullAddress);
        data.putString(TELEPHONE_NUMBER, mTelephoneNumber);

        parcel.writeBundle(data);
    }

    /**
     * @hide
     */
    public static final Creator<MemberInfoResponse> CREATOR
            = new Creator<MemberInfoResponse>() {
        @Override
        @NonNull
        public MemberInfoResponse createFromParcel(@NonNull final Parcel in) {
            return new MemberInfoResponse(in);
        }

        @Override
        @NonNull
        public MemberInfoResponse[] newArray(final int size) {
            return new MemberInfoResponse[size];
        }
    };

    /**
     * Gets E-mail address of the user.
     *
     * @return E-mail address.
     */
    public String getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * Gets Rakuten user ID.
     *
     * @return User ID.
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Gets the full name of the user.
     *
     * @return Full name of the user.
     */
    public String getName() {
        return mName;
    }

    /**
     * Gets the furigana reading of the user's full name.
     *
     * @return Furigana reading.
     */
    public String getNameFurigana() {
        return mNameFurigana;
    }

    /**
     * Gets date of birth of the user.
     *
     * @return Date of birth of the user.
     */
    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    /**
     * Gets gender of the user.
     *
     * @return Gender of the user.
     */
    public int getGender() {
        return mGender;
    }

    /**
     * Gets zip code of the user's address.
     *
     * @return Zip code.
     */
    public String getZip() {
        return mZip;
    }

    /**
     * Gets prefecture of the user's address.
     *
     * @return Prefecture.
     */
    public String getPrefecture() {
        return mPrefecture;
    }

    /**
     * Gets city of the user's address.
     *
     * @return City.
     */
    public String getCity() {
        return mCity;
    }

    /**
     * Gets full user's address.
     *
     * @return Full user's address.
     */
    public String getFullAddress() {
        return mFullAddress;
    }

    /**
     * Whether the member has registered everything the point card needs: name and its reading,
     * date of birth, address and telephone number. Until then the SDK opens the additional
     * registration page.
     *
     * @return true when none of these is missing.
     */
    public boolean isRegistrationComplete() {
        for (String value : new String[]{mName, mNameFurigana, mDateOfBirth, mZip, mPrefecture,
                mCity, mFullAddress, mTelephoneNumber}) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets telephone number of the user.
     *
     * @return Telephone number of the user.
     */
    public String getTelephoneNumber() {
        return mTelephoneNumber;
    }
}
