/*
 * Holds one immutable member record of twenty values, filled from JSON through the @SerializedName
 * keys, from an Android Parcel, or through the nested Builder. Whenever the main constructor runs,
 * it rejects null for every value except birthDay, which may be absent. writeToParcel and the
 * Parcel constructor move the values by position, so both must keep the same field order. The
 * Builder marks each required setter call in a bit set, and build refuses to construct until all
 * nineteen required values have been given. equals and hashCode cover the same twenty values, so
 * equal records hash alike.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;

/**
 * Concrete GetSafeBulkResult with private constructors; instances come from the nested Builder,
 * from CREATOR when unparcelling, or from JSON reading through the annotated fields.
 */
final class AutoParcelGson_GetSafeBulkResult extends GetSafeBulkResult {

    /**
     * The JSON keys do not always match the field names. "sex" fills gender, "nickName" fills
     * nickname, "tel", "keitai" and "fax" fill the three numbers, and the katakana keys use a
     * capital K. Renaming a Java field leaves the JSON key unchanged, but editing an annotation
     * string changes which key is read.
     */
    @SerializedName("openId")
    private final String openId;
    @SerializedName("pointAccount")
    private final String pointAccount;
    @SerializedName("emailAddress")
    private final String emailAddress;
    @SerializedName("mobileEmail")
    private final String mobileEmail;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("firstNameKataKana")
    private final String firstNameKatakana;
    @SerializedName("lastNameKataKana")
    private final String lastNameKatakana;
    @SerializedName("nickName")
    private final String nickname;
    @SerializedName("sex")
    private final GenderType gender;
    @SerializedName("birthDay")
    private final LocalDate birthDay;
    @SerializedName("zip")
    private final String zip;
    @SerializedName("prefecture")
    private final String prefecture;
    @SerializedName("city")
    private final String city;
    @SerializedName("street")
    private final String street;
    @SerializedName("fullAddress")
    private final String fullAddress;
    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("tel")
    private final String telephoneNumber;
    @SerializedName("keitai")
    private final String mobileNumber;
    @SerializedName("fax")
    private final String faxNumber;

    /**
     * Checks each parameter in declaration order and throws NullPointerException naming the first
     * null one. For example, a call with both openId and zip null reports "Null openId".
     */
    private AutoParcelGson_GetSafeBulkResult(
            String openId,
            String pointAccount,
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
            String countryCode,
            String telephoneNumber,
            String mobileNumber,
            String faxNumber) {
        if (openId == null) {
            throw new NullPointerException("Null openId");
        }
        this.openId = openId;
        if (pointAccount == null) {
            throw new NullPointerException("Null pointAccount");
        }
        this.pointAccount = pointAccount;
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
        // birthDay has no null check, so a null written by writeToParcel comes back as null from
        // readValue and passes through here.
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
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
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

    /**
     * This class loader is handed to readValue so it can resolve this package's classes, such as
     * GenderType and LocalDate, when rebuilding them from the parcel.
     */
    private final static ClassLoader CL = AutoParcelGson_GetSafeBulkResult.class.getClassLoader();

    /**
     * Passes the parcel's values through the main constructor, so a parcel carrying null for any
     * required value fails with NullPointerException. If the order here drifts from writeToParcel,
     * the casts throw ClassCastException or values land in the wrong fields. A new field must be
     * added at the same position in both places.
     */
    private AutoParcelGson_GetSafeBulkResult(Parcel in) {
        // Java evaluates constructor arguments left to right, so the n-th readValue here pairs
        // with the n-th writeValue in writeToParcel.
        this(
                (String) in.readValue(CL),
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
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Get User OpenID
     *
     * @return openId
     */
    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public String getPointAccount() {
        return pointAccount;
    }

    /**
     * Get メールアドレス
     *
     * @return emailAddress
     */
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Get 携帯メールアドレス
     *
     * @return mobileEmail
     */
    @Override
    public String getMobileEmail() {
        return mobileEmail;
    }

    /**
     * Get 本人名
     *
     * @return lastName
     */
    @Override
    public String getLastName() {
        return lastName;
    }

    /**
     * Get 本人名
     *
     * @return firstName
     */
    @Override
    public String getFirstName() {
        return firstName;
    }

    /**
     * Get 本人カナ名
     *
     * @return firstNameKatakana
     */
    @Override
    public String getFirstNameKatakana() {
        return firstNameKatakana;
    }

    /**
     * Get 本人カナ名
     *
     * @return lastNameKatakana
     */
    @Override
    public String getLastNameKatakana() {
        return lastNameKatakana;
    }

    /**
     * Get ニックネーム
     *
     * @return nickname
     */
    @Override
    public String getNickname() {
        return nickname;
    }

    /**
     * Get 本人性別
     *
     * @return gender
     */
    @Override
    public GenderType getGender() {
        return gender;
    }

    /**
     * Get ユーザの生年月日
     *
     * @return birthDay
     */
    @Nullable
    @Override
    public LocalDate getBirthDay() {
        // Callers must handle null here. Every other getter returns a value that was checked
        // non-null at construction.
        return birthDay;
    }

    /**
     * Get 郵便番号
     *
     * @return zip
     */
    @Override
    public String getZip() {
        return zip;
    }

    /**
     * Get 都道府県
     *
     * @return prefecture
     */
    @Override
    public String getPrefecture() {
        return prefecture;
    }

    /**
     * Get 市町村番地
     *
     * @return city
     */
    @Override
    public String getCity() {
        return city;
    }

    /**
     * Get 建物名
     *
     * @return street
     */
    @Override
    public String getStreet() {
        return street;
    }

    /**
     * Get フルアドレス
     *
     * @return fullAddress
     */
    @Override
    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Get 国名
     *
     * @return countryCode
     */
    @Override
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Get 電話番号
     *
     * @return telephoneNumber
     */
    @Override
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * Get 携帯電話番号
     *
     * @return mobileNumber
     */
    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Get FAX番号
     *
     * @return faxNumber
     */
    @Override
    public String getFaxNumber() {
        return faxNumber;
    }

    @Override
    public String toString() {
        // Labels the output with the interface name GetSafeBulkResult, not the concrete class. An
        // absent birthDay prints as "birthDay=null".
        return "GetSafeBulkResult{"
                + "openId=" + openId + ", "
                + "pointAccount=" + pointAccount + ", "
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
                + "countryCode=" + countryCode + ", "
                + "telephoneNumber=" + telephoneNumber + ", "
                + "mobileNumber=" + mobileNumber + ", "
                + "faxNumber=" + faxNumber
                + "}";
    }

    /**
     * Android looks up this public static field when unparcelling. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetSafeBulkResult> CREATOR
            = new Parcelable.Creator<AutoParcelGson_GetSafeBulkResult>() {
        @Override
        public AutoParcelGson_GetSafeBulkResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetSafeBulkResult(in);
        }

        @Override
        public AutoParcelGson_GetSafeBulkResult[] newArray(int size) {
            return new AutoParcelGson_GetSafeBulkResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * writeValue stores a type tag with each value, so strings, gender, birthDay and a null
     * birthDay all use the same call. The order below is exactly the order the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.openId);
        dest.writeValue(this.pointAccount);
        dest.writeValue(this.emailAddress);
        dest.writeValue(this.mobileEmail);
        dest.writeValue(this.lastName);
        dest.writeValue(this.firstName);
        dest.writeValue(this.firstNameKatakana);
        dest.writeValue(this.lastNameKatakana);
        dest.writeValue(this.nickname);
        dest.writeValue(this.gender);
        dest.writeValue(this.birthDay);
        dest.writeValue(this.zip);
        dest.writeValue(this.prefecture);
        dest.writeValue(this.city);
        dest.writeValue(this.street);
        dest.writeValue(this.fullAddress);
        dest.writeValue(this.countryCode);
        dest.writeValue(this.telephoneNumber);
        dest.writeValue(this.mobileNumber);
        dest.writeValue(this.faxNumber);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GetSafeBulkResult, not only this class, and compares through its getters, so
        // another implementation holding equal values counts as equal. The nineteen required
        // fields are non-null, so calling equals on them cannot throw. birthDay is the only one
        // compared null-safely.
        if (o instanceof GetSafeBulkResult) {
            GetSafeBulkResult that = (GetSafeBulkResult) o;
            return (this.openId.equals(that.getOpenId()))
                    && (this.pointAccount.equals(that.getPointAccount()))
                    && (this.emailAddress.equals(that.getEmailAddress()))
                    && (this.mobileEmail.equals(that.getMobileEmail()))
                    && (this.lastName.equals(that.getLastName()))
                    && (this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKatakana.equals(that.getFirstNameKatakana()))
                    && (this.lastNameKatakana.equals(that.getLastNameKatakana()))
                    && (this.nickname.equals(that.getNickname()))
                    && (this.gender.equals(that.getGender()))
                    && ((this.birthDay == null) ? (that.getBirthDay() == null) : this.birthDay.equals(that.getBirthDay()))
                    && (this.zip.equals(that.getZip()))
                    && (this.prefecture.equals(that.getPrefecture()))
                    && (this.city.equals(that.getCity()))
                    && (this.street.equals(that.getStreet()))
                    && (this.fullAddress.equals(that.getFullAddress()))
                    && (this.countryCode.equals(that.getCountryCode()))
                    && (this.telephoneNumber.equals(that.getTelephoneNumber()))
                    && (this.mobileNumber.equals(that.getMobileNumber()))
                    && (this.faxNumber.equals(that.getFaxNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.openId.hashCode();
        h *= 1000003;
        h ^= this.pointAccount.hashCode();
        h *= 1000003;
        h ^= this.emailAddress.hashCode();
        h *= 1000003;
        h ^= this.mobileEmail.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.firstNameKatakana.hashCode();
        h *= 1000003;
        h ^= this.lastNameKatakana.hashCode();
        h *= 1000003;
        h ^= this.nickname.hashCode();
        h *= 1000003;
        h ^= this.gender.hashCode();
        h *= 1000003;
        h ^= (this.birthDay == null) ? 0 : this.birthDay.hashCode();
        h *= 1000003;
        h ^= this.zip.hashCode();
        h *= 1000003;
        h ^= this.prefecture.hashCode();
        h *= 1000003;
        h ^= this.city.hashCode();
        h *= 1000003;
        h ^= this.street.hashCode();
        h *= 1000003;
        h ^= this.fullAddress.hashCode();
        h *= 1000003;
        h ^= this.countryCode.hashCode();
        h *= 1000003;
        h ^= this.telephoneNumber.hashCode();
        h *= 1000003;
        h ^= this.mobileNumber.hashCode();
        h *= 1000003;
        h ^= this.faxNumber.hashCode();
        return h;
    }

    /**
     * Mutable collector for the twenty values. Bit i of set$ records that required setter i was
     * called. openId through gender use bits 0 to 9, birthDay has no bit, and zip through
     * faxNumber use bits 10 to 18.
     */
    public static final class Builder extends GetSafeBulkResult.Builder {
        private String openId;
        private String pointAccount;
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
        private String countryCode;
        private String telephoneNumber;
        private String mobileNumber;
        private String faxNumber;
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies through the setters, so all nineteen bits end up set. build then passes its bit
         * check, though a null from a source getter would still fail in the main constructor.
         */
        public Builder(GetSafeBulkResult source) {
            openId(source.getOpenId());
            pointAccount(source.getPointAccount());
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
            countryCode(source.getCountryCode());
            telephoneNumber(source.getTelephoneNumber());
            mobileNumber(source.getMobileNumber());
            faxNumber(source.getFaxNumber());
        }

        @Override
        public GetSafeBulkResult.Builder openId(String openId) {
            this.openId = openId;
            // The bit is set even when the argument is null. The missing-property check therefore
            // catches only setters that were never called; a null value is caught later by the
            // constructor's NullPointerException.
            set$.set(0);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder pointAccount(String pointAccount) {
            this.pointAccount = pointAccount;
            set$.set(1);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            set$.set(2);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder mobileEmail(String mobileEmail) {
            this.mobileEmail = mobileEmail;
            set$.set(3);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder lastName(String lastName) {
            this.lastName = lastName;
            set$.set(4);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder firstName(String firstName) {
            this.firstName = firstName;
            set$.set(5);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder firstNameKatakana(String firstNameKatakana) {
            this.firstNameKatakana = firstNameKatakana;
            set$.set(6);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder lastNameKatakana(String lastNameKatakana) {
            this.lastNameKatakana = lastNameKatakana;
            set$.set(7);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder nickname(String nickname) {
            this.nickname = nickname;
            set$.set(8);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder gender(GenderType gender) {
            this.gender = gender;
            set$.set(9);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder birthDay(LocalDate birthDay) {
            // Sets no bit, so leaving birthDay unset never blocks build and yields a null
            // birthDay.
            this.birthDay = birthDay;
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder zip(String zip) {
            this.zip = zip;
            set$.set(10);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder prefecture(String prefecture) {
            this.prefecture = prefecture;
            set$.set(11);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder city(String city) {
            this.city = city;
            set$.set(12);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder street(String street) {
            this.street = street;
            set$.set(13);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder fullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
            set$.set(14);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            set$.set(15);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder telephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
            set$.set(16);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder mobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            set$.set(17);
            return this;
        }

        @Override
        public GetSafeBulkResult.Builder faxNumber(String faxNumber) {
            this.faxNumber = faxNumber;
            set$.set(18);
            return this;
        }

        @Override
        public GetSafeBulkResult build() {
            // cardinality counts the set bits, so any count below 19 means at least one required
            // setter was never called.
            if (set$.cardinality() < 19) {
                // The array leaves out birthDay so that index i names the field owning bit i; for
                // example, index 10 is "zip". A builder missing only gender and zip throws
                // "Missing required properties: gender zip".
                String[] fields = {"openId", "pointAccount", "emailAddress", "mobileEmail", "lastName", "firstName", "firstNameKatakana", "lastNameKatakana", "nickname", "gender", "zip", "prefecture", "city", "street", "fullAddress", "countryCode", "telephoneNumber", "mobileNumber", "faxNumber"};
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 19; i++) {
                    if (!set$.get(i)) {
                        sb.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            }
            // Reaching here means every required setter was called, but a value passed as null
            // still makes the constructor throw NullPointerException.
            return new AutoParcelGson_GetSafeBulkResult(
                    this.openId,
                    this.pointAccount,
                    this.emailAddress,
                    this.mobileEmail,
                    this.lastName,
                    this.firstName,
                    this.firstNameKatakana,
                    this.lastNameKatakana,
                    this.nickname,
                    this.gender,
                    this.birthDay,
                    this.zip,
                    this.prefecture,
                    this.city,
                    this.street,
                    this.fullAddress,
                    this.countryCode,
                    this.telephoneNumber,
                    this.mobileNumber,
                    this.faxNumber);
        }
    }

}
