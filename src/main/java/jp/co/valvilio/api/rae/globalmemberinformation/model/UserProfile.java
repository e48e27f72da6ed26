package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Implemented by {@link AutoParcelGson_UserProfile}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class UserProfile implements Parcelable {

    @Nullable
    public abstract LocalDate getBirthday();

    @Nullable
    public abstract String getEmailAddress();

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getFirstNameKatakana();

    @Nullable
    public abstract GenderType getGender();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getLastNameKatakana();

    @Nullable
    public abstract String getMiddleName();

    @Nullable
    public abstract String getMobilePhone();

    @Nullable
    public abstract String getNickname();

    @Nullable
    public abstract ZonedDateTime getRegisteredDateTime();

    @Nullable
    public abstract ZonedDateTime getUpdatedDateTime();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder emailAddress(String emailAddress);

        public abstract Builder lastName(String lastName);

        public abstract Builder firstName(String firstName);

        public abstract Builder firstNameKatakana(String firstNameKatakana);

        public abstract Builder lastNameKatakana(String lastNameKatakana);

        public abstract Builder middleName(String middleName);

        public abstract Builder birthday(LocalDate birthday);

        public abstract Builder gender(GenderType gender);

        public abstract Builder nickname(String nickname);

        public abstract Builder mobilePhone(String mobilePhone);

        public abstract Builder updatedDateTime(ZonedDateTime updatedDateTime);

        public abstract Builder registeredDateTime(ZonedDateTime registeredDateTime);

        public abstract UserProfile build();
    }
}
