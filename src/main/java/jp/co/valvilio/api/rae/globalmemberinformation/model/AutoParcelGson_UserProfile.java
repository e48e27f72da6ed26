/*
 * Holds one user profile as twelve final, nullable fields and moves it between three forms. Gson
 * reads and writes it as JSON under the keys in the SerializedName annotations. Android rebuilds
 * it from a Parcel through CREATOR and writes it with writeToParcel, with both sides using one
 * fixed field order. Code builds or copies it through the nested Builder, whose build passes its
 * fields unchanged to the private constructor. equals, hashCode and toString each walk the same
 * twelve fields in that same order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Each getter returns its final field directly with no copying or defaulting, so an instance
 * cannot change once built and any getter may return null.
 */
public final class AutoParcelGson_UserProfile extends UserProfile {

    /**
     * Android calls this to recreate instances that travelled in a Parcel. createFromParcel hands
     * the Parcel to the private Parcel constructor, which must read values in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<AutoParcelGson_UserProfile> CREATOR = new Parcelable.Creator<AutoParcelGson_UserProfile>() {
        @Override
        public AutoParcelGson_UserProfile createFromParcel(Parcel in) {
            return new AutoParcelGson_UserProfile(in);
        }

        @Override
        public AutoParcelGson_UserProfile[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as
            // Parcelable.Creator expects.
            return new AutoParcelGson_UserProfile[size];
        }
    };

    /**
     * This loader is passed to every Parcel.readValue call so that values written with writeValue,
     * such as the enum and the date types, can be resolved when read back.
     */
    public static final ClassLoader CL = AutoParcelGson_UserProfile.class.getClassLoader();

    /**
     * Gson matches fields by these JSON keys, not by the field names, so the JSON key dob fills
     * birthday and email fills emailAddress. Renaming a field leaves its JSON key alone, but
     * changing a key stops it matching existing JSON.
     */
    @SerializedName(value = "email")
    public final String emailAddress;
    @SerializedName(value = "lastName")
    public final String lastName;
    @SerializedName(value = "firstName")
    public final String firstName;
    @SerializedName(value = "firstNameKana")
    public final String firstNameKatakana;
    @SerializedName(value = "lastNameKana")
    public final String lastNameKatakana;
    @SerializedName(value = "middleName")
    public final String middleName;
    @SerializedName(value = "dob")
    public final LocalDate birthday;
    @SerializedName(value = "gender")
    public final GenderType gender;
    @SerializedName(value = "nickname")
    public final String nickname;
    @SerializedName(value = "mobilePhone")
    public final String mobilePhone;
    @SerializedName(value = "updatedDatetime")
    public final ZonedDateTime updatedDateTime;
    @SerializedName(value = "registeredDatetime")
    public final ZonedDateTime registeredDateTime;

    /**
     * Stores each argument as given, with no validation. Any of the twelve may be null, and both
     * Builder.build and the Parcel constructor create instances through here.
     */
    private AutoParcelGson_UserProfile(
            @Nullable String emailAddress,
            @Nullable String lastName,
            @Nullable String firstName,
            @Nullable String firstNameKatakana,
            @Nullable String lastNameKatakana,
            @Nullable String middleName,
            @Nullable LocalDate birthday,
            @Nullable GenderType gender,
            @Nullable String nickname,
            @Nullable String mobilePhone,
            @Nullable ZonedDateTime updatedDateTime,
            @Nullable ZonedDateTime registeredDateTime) {
        this.emailAddress = emailAddress;
        this.lastName = lastName;
        this.firstName = firstName;
        this.firstNameKatakana = firstNameKatakana;
        this.lastNameKatakana = lastNameKatakana;
        this.middleName = middleName;
        this.birthday = birthday;
        this.gender = gender;
        this.nickname = nickname;
        this.mobilePhone = mobilePhone;
        this.updatedDateTime = updatedDateTime;
        this.registeredDateTime = registeredDateTime;
    }

    /**
     * Reads twelve values in exactly the order writeToParcel writes them. If the two sides drift
     * apart, values land in the wrong fields or a cast fails; for example, reading a String where
     * a LocalDate is expected throws ClassCastException, while a null still casts silently.
     */
    private AutoParcelGson_UserProfile(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (LocalDate) in.readValue(CL),
                (GenderType) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (ZonedDateTime) in.readValue(CL),
                (ZonedDateTime) in.readValue(CL));
    }

    /**
     * Returns the stored value, possibly null. The getters that follow work the same way for their
     * own fields.
     */
    @Override
    @Nullable
    public LocalDate getBirthday() {
        return birthday;
    }

    @Override
    @Nullable
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Override
    @Nullable
    public String getFirstNameKatakana() {
        return firstNameKatakana;
    }

    @Override
    @Nullable
    public GenderType getGender() {
        return gender;
    }

    @Override
    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Override
    @Nullable
    public String getLastNameKatakana() {
        return lastNameKatakana;
    }

    @Override
    @Nullable
    public String getMiddleName() {
        return middleName;
    }

    @Override
    @Nullable
    public String getMobilePhone() {
        return mobilePhone;
    }

    @Override
    @Nullable
    public String getNickname() {
        return nickname;
    }

    @Override
    @Nullable
    public ZonedDateTime getRegisteredDateTime() {
        return registeredDateTime;
    }

    @Override
    @Nullable
    public ZonedDateTime getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * Accepts any UserProfile, not just this class, and compares its values through its getters
     * field by field. Two nulls count as equal, while a null against a non-null value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserProfile) {
            UserProfile that = (UserProfile) o;
            // The && chain stops at the first field that differs.
            return (this.emailAddress == null ? that.getEmailAddress() == null : this.emailAddress.equals(that.getEmailAddress()))
                    && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
                    && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKatakana == null ? that.getFirstNameKatakana() == null : this.firstNameKatakana.equals(that.getFirstNameKatakana()))
                    && (this.lastNameKatakana == null ? that.getLastNameKatakana() == null : this.lastNameKatakana.equals(that.getLastNameKatakana()))
                    && (this.middleName == null ? that.getMiddleName() == null : this.middleName.equals(that.getMiddleName()))
                    && (this.birthday == null ? that.getBirthday() == null : this.birthday.equals(that.getBirthday()))
                    && (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
                    && (this.nickname == null ? that.getNickname() == null : this.nickname.equals(that.getNickname()))
                    && (this.mobilePhone == null ? that.getMobilePhone() == null : this.mobilePhone.equals(that.getMobilePhone()))
                    && (this.updatedDateTime == null ? that.getUpdatedDateTime() == null : this.updatedDateTime.equals(that.getUpdatedDateTime()))
                    && (this.registeredDateTime == null ? that.getRegisteredDateTime() == null : this.registeredDateTime.equals(that.getRegisteredDateTime()));
        }
        // Null arguments and objects that are not a UserProfile end up here.
        return false;
    }

    /**
     * For each field in equals order, XORs in the field's hash (0 for null), then multiplies by
     * 1000003, letting int overflow wrap. When every field is null each XOR adds nothing, so h
     * ends as 1000003 to the twelfth power wrapped to 32 bits. Two instances of this class that
     * are equal hash alike because both methods use the same fields.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= ((emailAddress == null) ? 0 : emailAddress.hashCode());
        // Multiplying between fields makes the result depend on position, so swapping the same
        // value between, say, firstName and lastName usually changes the hash.
        h *= 1000003;
        h ^= ((lastName == null) ? 0 : lastName.hashCode());
        h *= 1000003;
        h ^= ((firstName == null) ? 0 : firstName.hashCode());
        h *= 1000003;
        h ^= ((firstNameKatakana == null) ? 0 : firstNameKatakana.hashCode());
        h *= 1000003;
        h ^= ((lastNameKatakana == null) ? 0 : lastNameKatakana.hashCode());
        h *= 1000003;
        h ^= ((middleName == null) ? 0 : middleName.hashCode());
        h *= 1000003;
        h ^= ((birthday == null) ? 0 : birthday.hashCode());
        h *= 1000003;
        h ^= ((gender == null) ? 0 : gender.hashCode());
        h *= 1000003;
        h ^= ((nickname == null) ? 0 : nickname.hashCode());
        h *= 1000003;
        h ^= ((mobilePhone == null) ? 0 : mobilePhone.hashCode());
        h *= 1000003;
        h ^= ((updatedDateTime == null) ? 0 : updatedDateTime.hashCode());
        h *= 1000003;
        h ^= ((registeredDateTime == null) ? 0 : registeredDateTime.hashCode());
        return h;
    }

    /**
     * Prints every field, including the email address, phone number and names, with null shown as
     * the text null. The prefix is UserProfile rather than this class's own name.
     */
    @Override
    public String toString() {
        return "UserProfile{"
                + "emailAddress=" + emailAddress
                + ", lastName=" + lastName
                + ", firstName=" + firstName
                + ", firstNameKatakana=" + firstNameKatakana
                + ", lastNameKatakana=" + lastNameKatakana
                + ", middleName=" + middleName
                + ", birthday=" + birthday
                + ", gender=" + gender
                + ", nickname=" + nickname
                + ", mobilePhone=" + mobilePhone
                + ", updatedDateTime=" + updatedDateTime
                + ", registeredDateTime=" + registeredDateTime
                + "}";
    }

    /**
     * Writes the twelve fields in the fixed order that the Parcel constructor reads back.
     * writeValue records each value's type, so a null field comes back as null. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(emailAddress);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(firstNameKatakana);
        dest.writeValue(lastNameKatakana);
        dest.writeValue(middleName);
        dest.writeValue(birthday);
        dest.writeValue(gender);
        dest.writeValue(nickname);
        dest.writeValue(mobilePhone);
        dest.writeValue(updatedDateTime);
        dest.writeValue(registeredDateTime);
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mutable builder whose public fields start as null and keep whatever value was last assigned,
     * so a repeated setter call replaces the earlier value.
     */
    public static final class Builder extends UserProfile.Builder {
        public String emailAddress;
        public String lastName;
        public String firstName;
        public String firstNameKatakana;
        public String lastNameKatakana;
        public String middleName;
        public LocalDate birthday;
        public GenderType gender;
        public String nickname;
        public String mobilePhone;
        public ZonedDateTime updatedDateTime;
        public ZonedDateTime registeredDateTime;
        public final BitSet set$ = new BitSet();

        /**
         * Each setter stores its argument, null included, and returns this builder so that calls
         * can be chained.
         */
        @Override
        public UserProfile.Builder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        @Override
        public UserProfile.Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        @Override
        public UserProfile.Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Override
        public UserProfile.Builder firstNameKatakana(String firstNameKatakana) {
            this.firstNameKatakana = firstNameKatakana;
            return this;
        }

        @Override
        public UserProfile.Builder lastNameKatakana(String lastNameKatakana) {
            this.lastNameKatakana = lastNameKatakana;
            return this;
        }

        @Override
        public UserProfile.Builder middleName(String middleName) {
            this.middleName = middleName;
            return this;
        }

        @Override
        public UserProfile.Builder birthday(LocalDate birthday) {
            this.birthday = birthday;
            return this;
        }

        @Override
        public UserProfile.Builder gender(GenderType gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public UserProfile.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        @Override
        public UserProfile.Builder mobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
            return this;
        }

        @Override
        public UserProfile.Builder updatedDateTime(ZonedDateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        @Override
        public UserProfile.Builder registeredDateTime(ZonedDateTime registeredDateTime) {
            this.registeredDateTime = registeredDateTime;
            return this;
        }

        public Builder() {
        }

        /**
         * Copies all twelve values from any UserProfile through its getters, sharing the same
         * object references. Changing the builder afterwards and calling build gives a new
         * instance and leaves source as it was.
         */
        public Builder(UserProfile source) {
            emailAddress(source.getEmailAddress());
            lastName(source.getLastName());
            firstName(source.getFirstName());
            firstNameKatakana(source.getFirstNameKatakana());
            lastNameKatakana(source.getLastNameKatakana());
            middleName(source.getMiddleName());
            birthday(source.getBirthday());
            gender(source.getGender());
            nickname(source.getNickname());
            mobilePhone(source.getMobilePhone());
            updatedDateTime(source.getUpdatedDateTime());
            registeredDateTime(source.getRegisteredDateTime());
        }

        /**
         * Passes the current field values straight to the private constructor, so any field never
         * set stays null. Each call returns a new instance, and the builder can be changed and
         * built again.
         */
        @Override
        public UserProfile build() {
            if (set$.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_UserProfile(
                    emailAddress,
                    lastName,
                    firstName,
                    firstNameKatakana,
                    lastNameKatakana,
                    middleName,
                    birthday,
                    gender,
                    nickname,
                    mobilePhone,
                    updatedDateTime,
                    registeredDateTime);
        }

    }

}
