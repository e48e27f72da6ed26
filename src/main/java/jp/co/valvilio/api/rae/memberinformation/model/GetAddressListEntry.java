package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Implemented by {@link AutoParcelGson_GetAddressListEntry}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetAddressListEntry implements Parcelable {

    public abstract int getContactId();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getFirstNameKatakana();

    public abstract String getLastNameKatakana();

    public abstract GenderType getGender();

    @Nullable
    public abstract LocalDate getBirthday();

    public abstract String getRelationId();

    public abstract String getNationality();

    public abstract String getOrganization();

    public abstract String getJobTitle();

    public abstract String getCountryCode();

    public abstract String getZip();

    public abstract String getStateCode();

    public abstract String getState();

    public abstract String getCity();

    public abstract String getStreet();

    public abstract String getTelephoneNumber();

    public abstract String getFaxNumber();

    public abstract String getMobileNumber();

    public abstract String getEmailAddress();

    public abstract String getMobileEmail();

    public abstract String getMemo();

    public abstract int getUsageCount();

    @Nullable
    public abstract ZonedDateTime getLastUseDate();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder contactId(int contactId);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder firstNameKatakana(String firstNameKatakana);

        public abstract Builder lastNameKatakana(String lastNameKatakana);

        public abstract Builder gender(GenderType gender);

        public abstract Builder birthday(LocalDate birthday);

        public abstract Builder relationId(String relationId);

        public abstract Builder nationality(String nationality);

        public abstract Builder organization(String organization);

        public abstract Builder jobTitle(String jobTitle);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder zip(String zip);

        public abstract Builder stateCode(String stateCode);

        public abstract Builder state(String state);

        public abstract Builder city(String city);

        public abstract Builder street(String street);

        public abstract Builder telephoneNumber(String telephoneNumber);

        public abstract Builder faxNumber(String faxNumber);

        public abstract Builder mobileNumber(String mobileNumber);

        public abstract Builder emailAddress(String emailAddress);

        public abstract Builder mobileEmail(String mobileEmail);

        public abstract Builder memo(String memo);

        public abstract Builder usageCount(int usageCount);

        public abstract Builder lastUseDate(ZonedDateTime lastUseDate);

        public abstract GetAddressListEntry build();
    }
}
