package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;

/**
 * Implemented by {@link AutoParcelGson_GetSafeBulkResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetSafeBulkResult implements Parcelable {

    public abstract String getOpenId();

    public abstract String getPointAccount();

    public abstract String getEmailAddress();

    public abstract String getMobileEmail();

    public abstract String getLastName();

    public abstract String getFirstName();

    public abstract String getFirstNameKatakana();

    public abstract String getLastNameKatakana();

    public abstract String getNickname();

    public abstract GenderType getGender();

    @Nullable
    public abstract LocalDate getBirthDay();

    public abstract String getZip();

    public abstract String getPrefecture();

    public abstract String getCity();

    public abstract String getStreet();

    public abstract String getFullAddress();

    public abstract String getCountryCode();

    public abstract String getTelephoneNumber();

    public abstract String getMobileNumber();

    public abstract String getFaxNumber();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder openId(String openId);

        public abstract Builder pointAccount(String pointAccount);

        public abstract Builder emailAddress(String emailAddress);

        public abstract Builder mobileEmail(String mobileEmail);

        public abstract Builder lastName(String lastName);

        public abstract Builder firstName(String firstName);

        public abstract Builder firstNameKatakana(String firstNameKatakana);

        public abstract Builder lastNameKatakana(String lastNameKatakana);

        public abstract Builder nickname(String nickname);

        public abstract Builder gender(GenderType gender);

        public abstract Builder birthDay(LocalDate birthDay);

        public abstract Builder zip(String zip);

        public abstract Builder prefecture(String prefecture);

        public abstract Builder city(String city);

        public abstract Builder street(String street);

        public abstract Builder fullAddress(String fullAddress);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder telephoneNumber(String telephoneNumber);

        public abstract Builder mobileNumber(String mobileNumber);

        public abstract Builder faxNumber(String faxNumber);

        public abstract GetSafeBulkResult build();
    }
}
