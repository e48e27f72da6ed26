/*
 * Holds one contact entry of an address list: names, gender, an optional birthday, organization,
 * postal, phone and email details, a memo, a usage count and an optional last-use time. Values
 * arrive in one of three ways: the Builder, which records which required properties were set and
 * then calls the validating constructor; Gson, which maps JSON keys to the fields through
 * @SerializedName; or an Android Parcel, read back in the same order writeToParcel wrote it. When
 * built through the constructor, every String field and gender must be non-null, while birthday
 * and lastUseDate may be null. equals and hashCode cover all 25 properties, so entries holding the
 * same data compare and hash alike.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Concrete implementation of GetAddressListEntry whose getters return the stored final fields
 * unchanged; the nested Builder and the CREATOR both produce instances of it.
 */
final class AutoParcelGson_GetAddressListEntry extends GetAddressListEntry {
  @SerializedName("contactId")
  private final int contactId;

  @SerializedName("firstName")
  private final String firstName;

  @SerializedName("lastName")
  private final String lastName;

  @SerializedName("firstNameKana")
  private final String firstNameKatakana;

  @SerializedName("lastNameKana")
  private final String lastNameKatakana;

  @SerializedName("gender")
  private final GenderType gender;

  /**
   * Optional: the constructor accepts null here, equals and hashCode handle null explicitly, and
   * the Builder does not require it to be set.
   */
  @SerializedName("birthday")
  private final LocalDate birthday;

  @SerializedName("relationId")
  private final String relationId;

  @SerializedName("nationality")
  private final String nationality;

  @SerializedName("organization")
  private final String organization;

  @SerializedName("jobTitle")
  private final String jobTitle;

  @SerializedName("countryCode")
  private final String countryCode;

  @SerializedName("zip")
  private final String zip;

  @SerializedName("stateCode")
  private final String stateCode;

  @SerializedName("state")
  private final String state;

  @SerializedName("city")
  private final String city;

  @SerializedName("street")
  private final String street;

  @SerializedName("tel")
  private final String telephoneNumber;

  @SerializedName("fax")
  private final String faxNumber;

  @SerializedName("mobileTel")
  private final String mobileNumber;

  @SerializedName("email")
  private final String emailAddress;

  @SerializedName("mobileEmail")
  private final String mobileEmail;

  @SerializedName("memo")
  private final String memo;

  /**
   * Primitive, so it holds 0 if never assigned, yet the Builder still requires an explicit call to
   * usageCount before build succeeds.
   */
  @SerializedName("usageCount")
  private final int usageCount;

  /**
   * Optional in the same way as birthday: may be null and has no required bit in the Builder.
   */
  @SerializedName("lastUseDate")
  private final ZonedDateTime lastUseDate;

  /**
   * Validating constructor shared by the Builder and the Parcel constructor. Reference fields
   * other than birthday and lastUseDate are checked in declaration order, so the first null
   * decides the message; for example, a null lastName together with a null zip reports only "Null
   * lastName".
   */
  private AutoParcelGson_GetAddressListEntry(
      int contactId,
      String firstName,
      String lastName,
      String firstNameKatakana,
      String lastNameKatakana,
      GenderType gender,
      LocalDate birthday,
      String relationId,
      String nationality,
      String organization,
      String jobTitle,
      String countryCode,
      String zip,
      String stateCode,
      String state,
      String city,
      String street,
      String telephoneNumber,
      String faxNumber,
      String mobileNumber,
      String emailAddress,
      String mobileEmail,
      String memo,
      int usageCount,
      ZonedDateTime lastUseDate) {
    // An int cannot be null, so it is stored without a check.
    this.contactId = contactId;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (firstNameKatakana == null) {
      throw new NullPointerException("Null firstNameKatakana");
    }
    this.firstNameKatakana = firstNameKatakana;
    if (lastNameKatakana == null) {
      throw new NullPointerException("Null lastNameKatakana");
    }
    this.lastNameKatakana = lastNameKatakana;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    // Stored without a null check because birthday is optional.
    this.birthday = birthday;
    if (relationId == null) {
      throw new NullPointerException("Null relationId");
    }
    this.relationId = relationId;
    if (nationality == null) {
      throw new NullPointerException("Null nationality");
    }
    this.nationality = nationality;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
    if (jobTitle == null) {
      throw new NullPointerException("Null jobTitle");
    }
    this.jobTitle = jobTitle;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (zip == null) {
      throw new NullPointerException("Null zip");
    }
    this.zip = zip;
    if (stateCode == null) {
      throw new NullPointerException("Null stateCode");
    }
    this.stateCode = stateCode;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (street == null) {
      throw new NullPointerException("Null street");
    }
    this.street = street;
    if (telephoneNumber == null) {
      throw new NullPointerException("Null telephoneNumber");
    }
    this.telephoneNumber = telephoneNumber;
    if (faxNumber == null) {
      throw new NullPointerException("Null faxNumber");
    }
    this.faxNumber = faxNumber;
    if (mobileNumber == null) {
      throw new NullPointerException("Null mobileNumber");
    }
    this.mobileNumber = mobileNumber;
    if (emailAddress == null) {
      throw new NullPointerException("Null emailAddress");
    }
    this.emailAddress = emailAddress;
    if (mobileEmail == null) {
      throw new NullPointerException("Null mobileEmail");
    }
    this.mobileEmail = mobileEmail;
    if (memo == null) {
      throw new NullPointerException("Null memo");
    }
    this.memo = memo;
    this.usageCount = usageCount;
    // May be null, matching the @Nullable getter.
    this.lastUseDate = lastUseDate;
  }

  /**
   * Class loader passed to Parcel.readValue so it can resolve the classes of stored values when
   * reading them back.
   */
  private static final ClassLoader CL = AutoParcelGson_GetAddressListEntry.class.getClassLoader();

  /**
   * Reads the 25 values in exactly the order writeToParcel writes them and sends them through the
   * validating constructor. Reordering one side without the other would feed values into the wrong
   * casts and throw ClassCastException. The two ints come back as boxed Integer and are unboxed
   * with intValue().
   */
  private AutoParcelGson_GetAddressListEntry(Parcel in) {
    this(((Integer) in.readValue(CL)).intValue(), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (GenderType) in.readValue(CL), (LocalDate) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), ((Integer) in.readValue(CL)).intValue(), (ZonedDateTime) in.readValue(CL));
  }

  /**
   * Android calls this CREATOR to rebuild entries from a Parcel and to allocate typed arrays of
   * them.
   */
  public static final Parcelable.Creator<AutoParcelGson_GetAddressListEntry> CREATOR = new Parcelable.Creator<AutoParcelGson_GetAddressListEntry>() {
    @Override
    public AutoParcelGson_GetAddressListEntry createFromParcel(Parcel in) {
      return new AutoParcelGson_GetAddressListEntry(in);
    }

    @Override
    public AutoParcelGson_GetAddressListEntry[] newArray(int size) {
      return new AutoParcelGson_GetAddressListEntry[size];
    }
  };

  @Override
  public int getContactId() {
    return contactId;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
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
  public GenderType getGender() {
    return gender;
  }

  /**
   * Returns null when no birthday was supplied.
   */
  @Nullable
  @Override
  public LocalDate getBirthday() {
    return birthday;
  }

  @Override
  public String getRelationId() {
    return relationId;
  }

  @Override
  public String getNationality() {
    return nationality;
  }

  @Override
  public String getOrganization() {
    return organization;
  }

  @Override
  public String getJobTitle() {
    return jobTitle;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getZip() {
    return zip;
  }

  @Override
  public String getStateCode() {
    return stateCode;
  }

  @Override
  public String getState() {
    return state;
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
  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  @Override
  public String getFaxNumber() {
    return faxNumber;
  }

  @Override
  public String getMobileNumber() {
    return mobileNumber;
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
  public String getMemo() {
    return memo;
  }

  @Override
  public int getUsageCount() {
    return usageCount;
  }

  @Nullable
  @Override
  public ZonedDateTime getLastUseDate() {
    return lastUseDate;
  }

  /**
   * Prints every property in declaration order under the prefix GetAddressListEntry rather than
   * this class's name; null optional values appear as the text null, e.g.
   * GetAddressListEntry{contactId=5, ..., birthday=null, ...}.
   */
  @Override
  public String toString() {
    return "GetAddressListEntry{"
        + "contactId=" + contactId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "firstNameKatakana=" + firstNameKatakana + ", "
        + "lastNameKatakana=" + lastNameKatakana + ", "
        + "gender=" + gender + ", "
        + "birthday=" + birthday + ", "
        + "relationId=" + relationId + ", "
        + "nationality=" + nationality + ", "
        + "organization=" + organization + ", "
        + "jobTitle=" + jobTitle + ", "
        + "countryCode=" + countryCode + ", "
        + "zip=" + zip + ", "
        + "stateCode=" + stateCode + ", "
        + "state=" + state + ", "
        + "city=" + city + ", "
        + "street=" + street + ", "
        + "telephoneNumber=" + telephoneNumber + ", "
        + "faxNumber=" + faxNumber + ", "
        + "mobileNumber=" + mobileNumber + ", "
        + "emailAddress=" + emailAddress + ", "
        + "mobileEmail=" + mobileEmail + ", "
        + "memo=" + memo + ", "
        + "usageCount=" + usageCount + ", "
        + "lastUseDate=" + lastUseDate
        + "}";
  }

  /**
   * Treats any GetAddressListEntry as a candidate, not only this class, reading the other side
   * through its getters. Required fields call equals directly because the constructor guarantees
   * they are non-null, while birthday and lastUseDate use a null-aware comparison in which two
   * nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAddressListEntry) {
      GetAddressListEntry that = (GetAddressListEntry) o;
      // The && chain stops at the first mismatch; contactId, a plain int comparison, is checked
      // first.
      return (this.contactId == that.getContactId())
           && (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.firstNameKatakana.equals(that.getFirstNameKatakana()))
           && (this.lastNameKatakana.equals(that.getLastNameKatakana()))
           && (this.gender.equals(that.getGender()))
           && ((this.birthday == null) ? (that.getBirthday() == null) : this.birthday.equals(that.getBirthday()))
           && (this.relationId.equals(that.getRelationId()))
           && (this.nationality.equals(that.getNationality()))
           && (this.organization.equals(that.getOrganization()))
           && (this.jobTitle.equals(that.getJobTitle()))
           && (this.countryCode.equals(that.getCountryCode()))
           && (this.zip.equals(that.getZip()))
           && (this.stateCode.equals(that.getStateCode()))
           && (this.state.equals(that.getState()))
           && (this.city.equals(that.getCity()))
           && (this.street.equals(that.getStreet()))
           && (this.telephoneNumber.equals(that.getTelephoneNumber()))
           && (this.faxNumber.equals(that.getFaxNumber()))
           && (this.mobileNumber.equals(that.getMobileNumber()))
           && (this.emailAddress.equals(that.getEmailAddress()))
           && (this.mobileEmail.equals(that.getMobileEmail()))
           && (this.memo.equals(that.getMemo()))
           && (this.usageCount == that.getUsageCount())
           && ((this.lastUseDate == null) ? (that.getLastUseDate() == null) : this.lastUseDate.equals(that.getLastUseDate()));
    }
    return false;
  }

  /**
   * Folds in the properties in the same order equals checks them: multiply the running value by
   * 1000003, then XOR in the property's hash, letting int overflow wrap. Entries that are equal
   * therefore always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: starting from 1, the multiply gives 1000003, and a contactId of 5 gives 1000003 ^ 5
    // = 1000006.
    h ^= this.contactId;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.firstNameKatakana.hashCode();
    h *= 1000003;
    h ^= this.lastNameKatakana.hashCode();
    h *= 1000003;
    h ^= this.gender.hashCode();
    h *= 1000003;
    // A null optional value contributes 0, which keeps the hash consistent with equals treating
    // two null birthdays as equal.
    h ^= (this.birthday == null) ? 0 : this.birthday.hashCode();
    h *= 1000003;
    h ^= this.relationId.hashCode();
    h *= 1000003;
    h ^= this.nationality.hashCode();
    h *= 1000003;
    h ^= this.organization.hashCode();
    h *= 1000003;
    h ^= this.jobTitle.hashCode();
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.zip.hashCode();
    h *= 1000003;
    h ^= this.stateCode.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.street.hashCode();
    h *= 1000003;
    h ^= this.telephoneNumber.hashCode();
    h *= 1000003;
    h ^= this.faxNumber.hashCode();
    h *= 1000003;
    h ^= this.mobileNumber.hashCode();
    h *= 1000003;
    h ^= this.emailAddress.hashCode();
    h *= 1000003;
    h ^= this.mobileEmail.hashCode();
    h *= 1000003;
    h ^= this.memo.hashCode();
    h *= 1000003;
    h ^= this.usageCount;
    h *= 1000003;
    h ^= (this.lastUseDate == null) ? 0 : this.lastUseDate.hashCode();
    return h;
  }

  /**
   * Returns 0 because no file descriptors are written into the Parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every property with writeValue, which records a type tag before each value, so null
   * birthday or lastUseDate values survive the round trip; the flags argument is not consulted.
   * The order here must stay identical to the reads in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The int is autoboxed to Integer, which is why the reading side casts to Integer before
    // unboxing.
    dest.writeValue(contactId);
    dest.writeValue(firstName);
    dest.writeValue(lastName);
    dest.writeValue(firstNameKatakana);
    dest.writeValue(lastNameKatakana);
    dest.writeValue(gender);
    dest.writeValue(birthday);
    dest.writeValue(relationId);
    dest.writeValue(nationality);
    dest.writeValue(organization);
    dest.writeValue(jobTitle);
    dest.writeValue(countryCode);
    dest.writeValue(zip);
    dest.writeValue(stateCode);
    dest.writeValue(state);
    dest.writeValue(city);
    dest.writeValue(street);
    dest.writeValue(telephoneNumber);
    dest.writeValue(faxNumber);
    dest.writeValue(mobileNumber);
    dest.writeValue(emailAddress);
    dest.writeValue(mobileEmail);
    dest.writeValue(memo);
    dest.writeValue(usageCount);
    dest.writeValue(lastUseDate);
  }

  /**
   * Mutable builder that collects properties through chained setters and turns them into an entry
   * with build(); it starts either empty or as a copy of an existing entry.
   */
  public static final class Builder extends GetAddressListEntry.Builder {
    private int contactId;
    private String firstName;
    private String lastName;
    private String firstNameKatakana;
    private String lastNameKatakana;
    private GenderType gender;
    private LocalDate birthday;
    private String relationId;
    private String nationality;
    private String organization;
    private String jobTitle;
    private String countryCode;
    private String zip;
    private String stateCode;
    private String state;
    private String city;
    private String street;
    private String telephoneNumber;
    private String faxNumber;
    private String mobileNumber;
    private String emailAddress;
    private String mobileEmail;
    private String memo;
    private int usageCount;
    private ZonedDateTime lastUseDate;
    public Builder() {
    }
    /**
     * Copies by calling every setter, so all 23 required bits end up set; build() can still throw
     * NullPointerException if the source returned null for a required property.
     */
    public Builder(GetAddressListEntry source) {
      contactId(source.getContactId());
      firstName(source.getFirstName());
      lastName(source.getLastName());
      firstNameKatakana(source.getFirstNameKatakana());
      lastNameKatakana(source.getLastNameKatakana());
      gender(source.getGender());
      birthday(source.getBirthday());
      relationId(source.getRelationId());
      nationality(source.getNationality());
      organization(source.getOrganization());
      jobTitle(source.getJobTitle());
      countryCode(source.getCountryCode());
      zip(source.getZip());
      stateCode(source.getStateCode());
      state(source.getState());
      city(source.getCity());
      street(source.getStreet());
      telephoneNumber(source.getTelephoneNumber());
      faxNumber(source.getFaxNumber());
      mobileNumber(source.getMobileNumber());
      emailAddress(source.getEmailAddress());
      mobileEmail(source.getMobileEmail());
      memo(source.getMemo());
      usageCount(source.getUsageCount());
      lastUseDate(source.getLastUseDate());
    }
    /**
     * One bit per required property, numbered in the order of propertyNames in build(). birthday
     * and lastUseDate have no bit, so relationId uses bit 6. Field initializers run before any
     * constructor body, so the copy constructor can call setters that use this set even though it
     * is declared after it.
     */
    private final BitSet set$ = new BitSet();
    @Override
    public GetAddressListEntry.Builder contactId(int contactId) {
      this.contactId = contactId;
      set$.set(0);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder firstName(String firstName) {
      this.firstName = firstName;
      // The bit records only that the setter was called, even with a null argument; a null for a
      // required property passes the count in build() and then fails in the constructor.
      set$.set(1);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder lastName(String lastName) {
      this.lastName = lastName;
      set$.set(2);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder firstNameKatakana(String firstNameKatakana) {
      this.firstNameKatakana = firstNameKatakana;
      set$.set(3);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder lastNameKatakana(String lastNameKatakana) {
      this.lastNameKatakana = lastNameKatakana;
      set$.set(4);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder gender(GenderType gender) {
      this.gender = gender;
      set$.set(5);
      return this;
    }
    /**
     * No bit is set because birthday is optional; leaving it unset keeps it null.
     */
    @Override
    public GetAddressListEntry.Builder birthday(LocalDate birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public GetAddressListEntry.Builder relationId(String relationId) {
      this.relationId = relationId;
      set$.set(6);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder nationality(String nationality) {
      this.nationality = nationality;
      set$.set(7);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder organization(String organization) {
      this.organization = organization;
      set$.set(8);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder jobTitle(String jobTitle) {
      this.jobTitle = jobTitle;
      set$.set(9);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      set$.set(10);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder zip(String zip) {
      this.zip = zip;
      set$.set(11);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder stateCode(String stateCode) {
      this.stateCode = stateCode;
      set$.set(12);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder state(String state) {
      this.state = state;
      set$.set(13);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder city(String city) {
      this.city = city;
      set$.set(14);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder street(String street) {
      this.street = street;
      set$.set(15);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder telephoneNumber(String telephoneNumber) {
      this.telephoneNumber = telephoneNumber;
      set$.set(16);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder faxNumber(String faxNumber) {
      this.faxNumber = faxNumber;
      set$.set(17);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder mobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
      set$.set(18);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      set$.set(19);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder mobileEmail(String mobileEmail) {
      this.mobileEmail = mobileEmail;
      set$.set(20);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder memo(String memo) {
      this.memo = memo;
      set$.set(21);
      return this;
    }
    @Override
    public GetAddressListEntry.Builder usageCount(int usageCount) {
      this.usageCount = usageCount;
      // Bit 22 is the last required index, making 23 required properties in all.
      set$.set(22);
      return this;
    }
    /**
     * Optional like birthday, so no bit is recorded.
     */
    @Override
    public GetAddressListEntry.Builder lastUseDate(ZonedDateTime lastUseDate) {
      this.lastUseDate = lastUseDate;
      return this;
    }
    /**
     * Fails with IllegalStateException naming every required property not yet set, before the
     * constructor ever checks for nulls.
     */
    @Override
    public GetAddressListEntry build() {
      // cardinality counts the set bits; any value below 23 means at least one required setter was
      // never called.
      if (set$.cardinality() < 23) {
        // Names are listed by bit index, skipping birthday and lastUseDate, so propertyNames[i]
        // matches bit i.
        String[] propertyNames = {
            "contactId",
            "firstName",
            "lastName",
            "firstNameKatakana",
            "lastNameKatakana",
            "gender",
            "relationId",
            "nationality",
            "organization",
            "jobTitle",
            "countryCode",
            "zip",
            "stateCode",
            "state",
            "city",
            "street",
            "telephoneNumber",
            "faxNumber",
            "mobileNumber",
            "emailAddress",
            "mobileEmail",
            "memo",
            "usageCount"
        };
        StringBuilder missing = new StringBuilder();
        // Example: with only contactId and firstName set, bits 0 and 1 are on, cardinality is 2,
        // and the message reads "Missing required properties: lastName firstNameKatakana ..."
        // through usageCount, each name preceded by a space.
        for (int i = 0; i < 23; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the collected values to the validating constructor, which rejects nulls in the
      // required String fields and in gender.
      AutoParcelGson_GetAddressListEntry model = new AutoParcelGson_GetAddressListEntry(
          this.contactId,
          this.firstName,
          this.lastName,
          this.firstNameKatakana,
          this.lastNameKatakana,
          this.gender,
          this.birthday,
          this.relationId,
          this.nationality,
          this.organization,
          this.jobTitle,
          this.countryCode,
          this.zip,
          this.stateCode,
          this.state,
          this.city,
          this.street,
          this.telephoneNumber,
          this.faxNumber,
          this.mobileNumber,
          this.emailAddress,
          this.mobileEmail,
          this.memo,
          this.usageCount,
          this.lastUseDate);
      return model;
    }
  }

}
