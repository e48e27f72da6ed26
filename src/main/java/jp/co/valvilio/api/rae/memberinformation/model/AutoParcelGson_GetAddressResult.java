/*
 * Holds an immutable address result of five required strings (zip, prefecture, city, street and
 * full address) that Gson can fill from JSON, Android can pass through a Parcel, and callers can
 * assemble with a Builder. The Builder records each property it is given in a bit set. build
 * refuses to continue until all five are recorded, then calls the private constructor, which
 * rejects nulls. writeToParcel and the Parcel constructor share one fixed field order, and both
 * paths end in the same null-checking constructor.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

@SuppressWarnings("all")
final class AutoParcelGson_GetAddressResult extends GetAddressResult {

  /**
   * Android rebuilds instances from a Parcel and sizes arrays of them through this public static
   * field, which must keep the name CREATOR.
   */
  public static final Parcelable.Creator<AutoParcelGson_GetAddressResult> CREATOR =
          new Parcelable.Creator<AutoParcelGson_GetAddressResult>() {
    @Override
    public AutoParcelGson_GetAddressResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetAddressResult(in);
    }
    @Override
    public AutoParcelGson_GetAddressResult[] newArray(int size) {
      return new AutoParcelGson_GetAddressResult[size];
    }
  };
  /**
   * Class loader passed to Parcel.readValue so it can resolve the classes of the values it reads
   * back.
   */
  private static final ClassLoader CL = AutoParcelGson_GetAddressResult.class.getClassLoader();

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

  /**
   * The checks run in field order, so when several values are null the exception names the first,
   * zip before prefecture and so on.
   */
  private AutoParcelGson_GetAddressResult(
      String zip,
      String prefecture,
      String city,
      String street,
      String fullAddress) {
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
  }

  /**
   * Reads the five values in the order writeToParcel writes them. All five are strings, so
   * reordering only one side would not fail; it would silently put values in the wrong fields.
   */
  private AutoParcelGson_GetAddressResult(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GetAddressResult and compares through its getters, so equality does not depend
    // on the concrete class.
    if (o instanceof GetAddressResult) {
      GetAddressResult that = (GetAddressResult) o;
      return (this.zip.equals(that.getZip()))
           && (this.prefecture.equals(that.getPrefecture()))
           && (this.city.equals(that.getCity()))
           && (this.street.equals(that.getStreet()))
           && (this.fullAddress.equals(that.getFullAddress()));
    }
    return false;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getFullAddress() {
    return fullAddress;
  }

  @Override
  public String getPrefecture() {
    return prefecture;
  }

  @Override
  public String getStreet() {
    return street;
  }

  @Override
  public String getZip() {
    return zip;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, in the
   * same field order as equals; int overflow simply wraps. After zip the value is 1000003 ^
   * zip.hashCode().
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= zip.hashCode();
    h *= 1000003;
    h ^= prefecture.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= street.hashCode();
    h *= 1000003;
    h ^= fullAddress.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GetAddressResult{"
        + "zip=" + zip
        + ", prefecture=" + prefecture
        + ", city=" + city
        + ", street=" + street
        + ", fullAddress=" + fullAddress
        + "}";
  }

  /**
   * The order zip, prefecture, city, street, fullAddress is the contract with the Parcel
   * constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.zip);
    dest.writeValue(this.prefecture);
    dest.writeValue(this.city);
    dest.writeValue(this.street);
    dest.writeValue(this.fullAddress);
  }

  public static final class Builder extends GetAddressResult.Builder {
    /**
     * Bit i is set once the property at index i of the NAMES list in build has been given: 0 zip,
     * 1 prefecture, 2 city, 3 street, 4 fullAddress.
     */
    private final BitSet set$ = new BitSet();

    private String zip;
    private String prefecture;
    private String city;
    private String street;
    private String fullAddress;

    public Builder() {
    }

    /**
     * Copies each property through its setter, so all five bits are set and build can succeed at
     * once.
     */
    public Builder(GetAddressResult source) {
      zip(source.getZip());
      prefecture(source.getPrefecture());
      city(source.getCity());
      street(source.getStreet());
      fullAddress(source.getFullAddress());
    }

    @Override
    public GetAddressResult build() {
      // Example: with only zip and city set the cardinality is 2, and the message becomes "Missing
      // required properties: prefecture street fullAddress". A setter called with null still sets
      // its bit, so that case passes this check and fails in the constructor with a
      // NullPointerException instead.
      if (set$.cardinality() < 5) {
        String[] NAMES = {"zip", "prefecture", "city", "street", "fullAddress"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 5; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(NAMES[i]);
          }
        }
        throw new IllegalStateException(
            "Missing required properties:" + builder);
      }
      return new AutoParcelGson_GetAddressResult(
          zip,
          prefecture,
          city,
          street,
          fullAddress);
    }

    @Override
    public GetAddressResult.Builder city(String city) {
      this.city = city;
      set$.set(2);
      return this;
    }

    @Override
    public GetAddressResult.Builder fullAddress(String fullAddress) {
      this.fullAddress = fullAddress;
      set$.set(4);
      return this;
    }

    @Override
    public GetAddressResult.Builder prefecture(String prefecture) {
      this.prefecture = prefecture;
      set$.set(1);
      return this;
    }

    @Override
    public GetAddressResult.Builder street(String street) {
      this.street = street;
      set$.set(3);
      return this;
    }

    @Override
    public GetAddressResult.Builder zip(String zip) {
      this.zip = zip;
      set$.set(0);
      return this;
    }
  }
}
