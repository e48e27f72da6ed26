package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;

/**
 * Implemented by {@link AutoParcelGson_UserAddress}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class UserAddress implements Parcelable {

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getCountryCode();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getFirstNameKatakana();

    @Nullable
    public abstract String getLastNameKatakana();

    @Nullable
    public abstract String getMiddleName();

    @Nullable
    public abstract String getPostalCode();

    @Nullable
    public abstract String getRegion();

    @Nullable
    public abstract String getLocality();

    @Nullable
    public abstract String getStreetAddress1();

    @Nullable
    public abstract String getStreetAddress2();

    @Nullable
    public abstract String getPhoneNumber();

    @Nullable
    public abstract String getCompanyName();

    @Nullable
    public abstract String getCompanyType();

    public abstract boolean isHomeAddress();

    public abstract boolean isDefaultDeliveryAddress();

    @Nullable
    public abstract String getUserMemo();

    @Nullable
    public abstract ZonedDateTime getUpdatedDateTime();

    @Nullable
    public abstract ZonedDateTime getRegisteredDateTime();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder id(@Nullable String id);

        public abstract Builder countryCode(@Nullable String countryCode);

        public abstract Builder lastName(@Nullable String lastName);

        public abstract Builder firstName(@Nullable String firstName);

        public abstract Builder firstNameKatakana(@Nullable String firstNameKatakana);

        public abstract Builder lastNameKatakana(@Nullable String lastNameKatakana);

        public abstract Builder middleName(@Nullable String middleName);

        public abstract Builder postalCode(@Nullable String postalCode);

        public abstract Builder region(@Nullable String region);

        public abstract Builder locality(@Nullable String locality);

        public abstract Builder streetAddress1(@Nullable String streetAddress1);

        public abstract Builder streetAddress2(@Nullable String streetAddress2);

        public abstract Builder phoneNumber(@Nullable String phoneNumber);

        public abstract Builder companyName(@Nullable String companyName);

        public abstract Builder companyType(@Nullable String companyType);

        public abstract Builder homeAddress(boolean homeAddress);

        public abstract Builder defaultDeliveryAddress(boolean defaultDeliveryAddress);

        public abstract Builder userMemo(@Nullable String userMemo);

        public abstract Builder updatedDateTime(@Nullable ZonedDateTime updatedDateTime);

        public abstract Builder registeredDateTime(@Nullable ZonedDateTime registeredDateTime);

        public abstract UserAddress build();
    }
}
