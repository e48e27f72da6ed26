/*
 * Holds one member's profile as an immutable value object that can be created three ways. Gson can
 * fill it from JSON using the SerializedName keys, a Builder can assemble it while tracking which
 * setters ran, or it can be rebuilt from an Android Parcel through CREATOR. The Builder and Parcel
 * paths both end in the private field constructor, which rejects null for every reference field
 * except birthDay. writeToParcel and the Parcel constructor must list the nineteen fields in the
 * same order, because values are read back by position. equals and hashCode cover all nineteen
 * fields and treat a null birthDay as a value of its own.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;

final class AutoParcelGson_GetUserInfoResult extends GetUserInfoResult {

    /**
     * Gson uses the JSON key easyId for this field. Because it is a primitive long it can never be
     * null, so the constructor has no check for it.
     */
    @SerializedName("easyId") private final long easyId;
    @SerializedName("openId") private final String openId;
    @SerializedName("emailAddress") private final String emailAddress;
    @SerializedName("mobileEmail") private final String mobileEmail;
    @SerializedName("lastName") private final String lastName;
    @SerializedName("firstName") private final String firstName;
    /**
     * The JSON keys spell KataKana, while the fields and getters spell Katakana. Renaming the
     * field alone does not change which key Gson matches; the annotation decides that.
     */
    @SerializedName("firstNameKataKana") private final String firstNameKatakana;
    @SerializedName("lastNameKataKana") private final String lastNameKatakana;
    @SerializedName("nickName") private final String nickname;
    /**
     * Gson fills this field from the JSON key sex. It must be non-null whenever an instance is
     * built through the constructor.
     */
    @SerializedName("sex") private final GenderType gender;
    /**
     * This is the only reference field allowed to be null. It gets no null check in the
     * constructor, no bit in the Builder, and its own null-aware branch in equals and hashCode.
     */
    @SerializedName("birthDay") private final LocalDate birthDay;
    @SerializedName("zip") private final String zip;
    @SerializedName("prefecture") private final String prefecture;
    @SerializedName("city") private final String city;
    @SerializedName("street") private final String street;
    @SerializedName("fullAddress") private final String fullAddress;
    /**
     * The JSON keys tel, keitai and fax map to telephoneNumber, mobileNumber and faxNumber. Only
     * the annotation ties each JSON name to its Java name.
     */
    @SerializedName("tel") private final String telephoneNumber;
    @SerializedName("keitai") private final String mobileNumber;
    @SerializedName("fax") private final String faxNumber;

    /**
     * Every Builder and Parcel instance is assembled here. Reference arguments are checked in
     * declaration order, and the first null one throws NullPointerException naming that field. For
     * example, a valid openId with a null emailAddress fails with "Null emailAddress" before any
     * later field is checked.
     */
    private AutoParcelGson_GetUserInfoResult(
            long easyId,
            String openId,
            String emailAddress,
            String mobileEmail,
            String lastName,
            String firstName,
            String firstNameKatakana,
            String lastNameKatakana,
            String nickname,
            GenderType gender,
            LocalDate birthDay,
            String zip,
            String prefecture,
            String city,
            String street,
            String fullAddress,
            String telephoneNumber,
            String mobileNumber,
            String faxNumber) {
        this.easyId = easyId;
        if (openId == null) {
            throw new NullPointerException("Null openId");
        }
        this.openId = openId;
        if (emailAddress == null) {
            throw new NullPointerException("Null emailAddress");
        }
        this.emailAddress = emailAddress;
        if (mobileEmail == null) {
            throw new NullPointerException("Null mobileEmail");
        }
        this.mobileEmail = mobileEmail;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (firstNameKatakana == null) {
            throw new NullPointerException("Null firstNameKatakana");
        }
        this.firstNameKatakana = firstNameKatakana;
        if (lastNameKatakana == null) {
            throw new NullPointerException("Null lastNameKatakana");
        }
        this.lastNameKatakana = lastNameKatakana;
        if (nickname == null) {
            throw new NullPointerException("Null nickname");
        }
        this.nickname = nickname;
        if (gender == null) {
            throw new NullPointerException("Null gender");
        }
        this.gender = gender;
        // There is deliberately no null check here, so an absent birth date is stored as null and
        // getBirthDay returns it unchanged.
        this.birthDay = birthDay;
        if (zip == null) {
            throw new NullPointerException("Null zip");
        }
        this.zip = zip;
        if (prefecture == null) {
            throw new NullPointerException("Null prefecture");
        }
        this.prefecture = prefecture;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (street == null) {
            throw new NullPointerException("Null street");
        }
        this.street = street;
        if (fullAddress == null) {
            throw new NullPointerException("Null fullAddress");
        }
        this.fullAddress = fullAddress;
        if (telephoneNumber == null) {
            throw new NullPointerException("Null telephoneNumber");
        }
        this.telephoneNumber = telephoneNumber;
        if (mobileNumber == null) {
            throw new NullPointerException("Null mobileNumber");
        }
        this.mobileNumber = mobileNumber;
        if (faxNumber == null) {
            throw new NullPointerException("Null faxNumber");
        }
        this.faxNumber = faxNumber;
    }

    @Override
    public long getEasyId() {
        return easyId;
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public String getMobileEmail() {
        return mobileEmail;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getFirstNameKatakana() {
        return firstNameKatakana;
    }

    @Override
    public String getLastNameKatakana() {
        return lastNameKatakana;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public GenderType getGender() {
        return gender;
    }

    /**
     * This getter may return null, matching the unchecked assignment in the constructor, so
     * callers must handle the missing-date case.
     */
    @Override
    @Nullable
    public LocalDate getBirthDay() {
        return birthDay;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public String getPrefecture() {
        return prefecture;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getFullAddress() {
        return fullAddress;
    }

    @Override
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public String getFaxNumber() {
        return faxNumber;
    }

    /**
     * The output prints every field in declaration order under the label GetUserInfoResult, not
     * this class's name. A null birthDay prints as the text null.
     */
    @Override
    public String toString() {
        return "GetUserInfoResult{"
                + "easyId=" + easyId + ", "
                + "openId=" + openId + ", "
                + "emailAddress=" + emailAddress + ", "
                + "mobileEmail=" + mobileEmail + ", "
                + "lastName=" + lastName + ", "
                + "firstName=" + firstName + ", "
                + "firstNameKatakana=" + firstNameKatakana + ", "
                + "lastNameKatakana=" + lastNameKatakana + ", "
                + "nickname=" + nickname + ", "
                + "gender=" + gender + ", "
                + "birthDay=" + birthDay + ", "
                + "zip=" + zip + ", "
                + "prefecture=" + prefecture + ", "
                + "city=" + city + ", "
                + "street=" + street + ", "
                + "fullAddress=" + fullAddress + ", "
                + "telephoneNumber=" + telephoneNumber + ", "
                + "mobileNumber=" + mobileNumber + ", "
                + "faxNumber=" + faxNumber
                + "}";
    }

    /**
     * Accepts any GetUserInfoResult, not just this class, and reads the other side only through
     * its getters. So another implementation with the same values compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetUserInfoResult) {
            GetUserInfoResult that = (GetUserInfoResult) o;
            // Non-birthDay fields call equals on this side's value directly, which relies on the
            // constructor having guaranteed they are non-null. The comparison stops at the first
            // field that differs.
            return (this.easyId == that.getEasyId())
                    && (this.openId.equals(that.getOpenId()))
                    && (this.emailAddress.equals(that.getEmailAddress()))
                    && (this.mobileEmail.equals(that.getMobileEmail()))
                    && (this.lastName.equals(that.getLastName()))
                    && (this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKatakana.equals(that.getFirstNameKatakana()))
                    && (this.lastNameKatakana.equals(that.getLastNameKatakana()))
                    && (this.nickname.equals(that.getNickname()))
                    && (this.gender.equals(that.getGender()))
                    && ((birthDay == null) ? (that.getBirthDay() == null)
                            : birthDay.equals(that.getBirthDay()))
                    && (this.zip.equals(that.getZip()))
                    && (this.prefecture.equals(that.getPrefecture()))
                    && (this.city.equals(that.getCity()))
                    && (this.street.equals(that.getStreet()))
                    && (this.fullAddress.equals(that.getFullAddress()))
                    && (this.telephoneNumber.equals(that.getTelephoneNumber()))
                    && (this.mobileNumber.equals(that.getMobileNumber()))
                    && (this.faxNumber.equals(that.getFaxNumber()));
        }
        return false;
    }

    /**
     * Fields are folded in the same order as equals: start at 1, then for each field multiply by
     * 1000003 and XOR in that field's hash. Integer overflow simply wraps around. For example, the
     * first multiply gives 1000003, and the easyId hash is XORed onto that before the next
     * multiply.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The long is reduced to an int by XORing its high 32 bits onto its low 32 bits. For
        // example, an easyId of 5 contributes 5, because its high half is zero.
        h$ ^= (int) ((easyId >>> 32) ^ easyId);
        h$ *= 1000003;
        h$ ^= openId.hashCode();
        h$ *= 1000003;
        h$ ^= emailAddress.hashCode();
        h$ *= 1000003;
        h$ ^= mobileEmail.hashCode();
        h$ *= 1000003;
        h$ ^= lastName.hashCode();
        h$ *= 1000003;
        h$ ^= firstName.hashCode();
        h$ *= 1000003;
        h$ ^= firstNameKatakana.hashCode();
        h$ *= 1000003;
        h$ ^= lastNameKatakana.hashCode();
        h$ *= 1000003;
        h$ ^= nickname.hashCode();
        h$ *= 1000003;
        h$ ^= gender.hashCode();
        h$ *= 1000003;
        // A null birthDay contributes 0, so equal objects that both lack a birth date still
        // produce the same hash.
        h$ ^= (birthDay == null) ? 0 : birthDay.hashCode();
        h$ *= 1000003;
        h$ ^= zip.hashCode();
        h$ *= 1000003;
        h$ ^= prefecture.hashCode();
        h$ *= 1000003;
        h$ ^= city.hashCode();
        h$ *= 1000003;
        h$ ^= street.hashCode();
        h$ *= 1000003;
        h$ ^= fullAddress.hashCode();
        h$ *= 1000003;
        h$ ^= telephoneNumber.hashCode();
        h$ *= 1000003;
        h$ ^= mobileNumber.hashCode();
        h$ *= 1000003;
        h$ ^= faxNumber.hashCode();
        return h$;
    }

    /**
     * Collects values before build(). Each required field owns one bit in setFields, numbered 0 to
     * 17 in declaration order and skipping birthDay, so the bit number is not always the field's
     * position.
     */
    public static final class Builder extends GetUserInfoResult.Builder {

        /**
         * A bit is set whenever its setter runs, even if the value passed is null. This records
         * that the setter was called, not that the value is valid.
         */
        private final BitSet setFields = new BitSet();

        private long easyId;
        private String openId;
        private String emailAddress;
        private String mobileEmail;
        private String lastName;
        private String firstName;
        private String firstNameKatakana;
        private String lastNameKatakana;
        private String nickname;
        private GenderType gender;
        private LocalDate birthDay;
        private String zip;
        private String prefecture;
        private String city;
        private String street;
        private String fullAddress;
        private String telephoneNumber;
        private String mobileNumber;
        private String faxNumber;

        public Builder() {}

        /**
         * Copies every value through the setters, so all 18 bits end up set. build() then succeeds
         * as long as the source's required getters return non-null values.
         */
        public Builder(GetUserInfoResult source) {
            easyId(source.getEasyId());
            openId(source.getOpenId());
            emailAddress(source.getEmailAddress());
            mobileEmail(source.getMobileEmail());
            lastName(source.getLastName());
            firstName(source.getFirstName());
            firstNameKatakana(source.getFirstNameKatakana());
            lastNameKatakana(source.getLastNameKatakana());
            nickname(source.getNickname());
            gender(source.getGender());
            birthDay(source.getBirthDay());
            zip(source.getZip());
            prefecture(source.getPrefecture());
            city(source.getCity());
            street(source.getStreet());
            fullAddress(source.getFullAddress());
            telephoneNumber(source.getTelephoneNumber());
            mobileNumber(source.getMobileNumber());
            faxNumber(source.getFaxNumber());
        }

        @Override
        public GetUserInfoResult.Builder easyId(long easyId) {
            this.easyId = easyId;
            setFields.set(0);
            return this;
        }

        /**
         * A null argument still sets bit 1. build() therefore passes the missing-field check, and
         * the constructor then throws NullPointerException rather than IllegalStateException.
         */
        @Override
        public GetUserInfoResult.Builder openId(String openId) {
            this.openId = openId;
            setFields.set(1);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            setFields.set(2);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder mobileEmail(String mobileEmail) {
            this.mobileEmail = mobileEmail;
            setFields.set(3);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder lastName(String lastName) {
            this.lastName = lastName;
            setFields.set(4);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder firstName(String firstName) {
            this.firstName = firstName;
            setFields.set(5);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder firstNameKatakana(String firstNameKatakana) {
            this.firstNameKatakana = firstNameKatakana;
            setFields.set(6);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder lastNameKatakana(String lastNameKatakana) {
            this.lastNameKatakana = lastNameKatakana;
            setFields.set(7);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder nickname(String nickname) {
            this.nickname = nickname;
            setFields.set(8);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder gender(GenderType gender) {
            this.gender = gender;
            setFields.set(9);
            return this;
        }

        /**
         * This setter sets no bit, which makes birthDay optional; it never appears in the
         * missing-properties message.
         */
        @Override
        public GetUserInfoResult.Builder birthDay(LocalDate birthDay) {
            this.birthDay = birthDay;
            return this;
        }

        /**
         * From this field onward each bit is one less than the field's position, because birthDay
         * has no bit. zip is bit 10 and must match index 10 of the names array in build().
         */
        @Override
        public GetUserInfoResult.Builder zip(String zip) {
            this.zip = zip;
            setFields.set(10);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder prefecture(String prefecture) {
            this.prefecture = prefecture;
            setFields.set(11);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder city(String city) {
            this.city = city;
            setFields.set(12);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder street(String street) {
            this.street = street;
            setFields.set(13);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder fullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
            setFields.set(14);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder telephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
            setFields.set(15);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder mobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            setFields.set(16);
            return this;
        }

        @Override
        public GetUserInfoResult.Builder faxNumber(String faxNumber) {
            this.faxNumber = faxNumber;
            setFields.set(17);
            return this;
        }

        /**
         * An incomplete builder is rejected before anything is constructed. A cardinality below 18
         * means at least one required setter was never called.
         */
        @Override
        public GetUserInfoResult build() {
            // Check for required fields and throw if any are unset
            if (setFields.cardinality() < 18) {
                // The names are listed in bit order, so fields[i] labels bit i. Adding a required
                // field needs a new bit, a name at the matching index, and both 18s raised.
                String[] fields = new String[] {
                        "easyId",
                        "openId",
                        "emailAddress",
                        "mobileEmail",
                        "lastName",
                        "firstName",
                        "firstNameKatakana",
                        "lastNameKatakana",
                        "nickname",
                        "gender",
                        "zip",
                        "prefecture",
                        "city",
                        "street",
                        "fullAddress",
                        "telephoneNumber",
                        "mobileNumber",
                        "faxNumber"};
                StringBuilder missingFields = new StringBuilder();
                // For example, if zip and city were never set, bits 10 and 12 are clear, and the
                // message reads "Missing required properties: zip city".
                for (int i = 0; i < 18; i++) {
                    if (!setFields.get(i)) {
                        missingFields.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missingFields);
            }

            // The constructor still performs its null checks, so a required value explicitly set
            // to null fails at this point with NullPointerException.
            GetUserInfoResult _result = new AutoParcelGson_GetUserInfoResult(
                    easyId,
                    openId,
                    emailAddress,
                    mobileEmail,
                    lastName,
                    firstName,
                    firstNameKatakana,
                    lastNameKatakana,
                    nickname,
                    gender,
                    birthDay,
                    zip,
                    prefecture,
                    city,
                    street,
                    fullAddress,
                    telephoneNumber,
                    mobileNumber,
                    faxNumber);
            return _result;
        }
    }

    /**
     * This class loader is passed to every readValue call, so types visible to this class can be
     * resolved when values are read back.
     */
    private static final ClassLoader CL = AutoParcelGson_GetUserInfoResult.class.getClassLoader();

    /**
     * Reads the 19 values in exactly the order writeToParcel wrote them; any mismatch shifts every
     * later value and breaks the casts. The Long read for easyId is unboxed into the long
     * parameter, and the result goes through the same null checks as the Builder path.
     */
    private AutoParcelGson_GetUserInfoResult(Parcel in) {
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (GenderType) in.readValue(CL),
                (LocalDate) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Returns 0, meaning the written data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the long as a Long, which is why the Parcel constructor casts the first
        // value to Long.
        dest.writeValue(easyId);
        dest.writeValue(openId);
        dest.writeValue(emailAddress);
        dest.writeValue(mobileEmail);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(firstNameKatakana);
        dest.writeValue(lastNameKatakana);
        dest.writeValue(nickname);
        dest.writeValue(gender);
        // birthDay may be null here. writeValue records the null, so the reader gets null back at
        // the same position.
        dest.writeValue(birthDay);
        dest.writeValue(zip);
        dest.writeValue(prefecture);
        dest.writeValue(city);
        dest.writeValue(street);
        dest.writeValue(fullAddress);
        dest.writeValue(telephoneNumber);
        dest.writeValue(mobileNumber);
        dest.writeValue(faxNumber);
    }

    /**
     * Android finds this static field by name when rebuilding instances. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetUserInfoResult> CREATOR =
            new Parcelable.Creator<AutoParcelGson_GetUserInfoResult>() {
                @Override
                public AutoParcelGson_GetUserInfoResult createFromParcel(Parcel in) {
                    return new AutoParcelGson_GetUserInfoResult(in);
                }

                @Override
                public AutoParcelGson_GetUserInfoResult[] newArray(int size) {
                    return new AutoParcelGson_GetUserInfoResult[size];
                }
            };

}
