/*
 * Holds one bundle record that Gson reads from JSON, and carries it between Android components as
 * a Parcelable. Gson fills the public fields by their serialized names. Each of the three date
 * fields goes through its own adapter, which parses the text with its offset and then shifts it to
 * +09:00, so a parsed date in this object carries that offset. equals, hashCode and toString cover
 * the same thirteen fields. writeToParcel and the Parcel constructor must keep the same field
 * order, because values are read back by position alone.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * BundleResponse
 */
public class BundleResponse implements Parcelable {
  @SerializedName("bundleName")
  public String name = null;

  @SerializedName("bundleDescription")
  public String description = null;

  @SerializedName("bundleManageNo")
  public String manageNo = null;

  @SerializedName("bundleSequence")
  public Integer sequence = null;

  @SerializedName("bundleState")
  public String state = null;

  @JsonAdapter(LocalDateAdapter1.class)
  @SerializedName("bundleExpiryDate")
  public OffsetDateTime expiryDate = null;

  @SerializedName("bundleDiscountType")
  public String discountType = null;

  @SerializedName("bundleDiscountValue")
  public Double discountValue = null;

  @SerializedName("bundlePointMultiplier")
  public Double pointMultiplier = null;

  @SerializedName("bundleShippingTariff")
  public Double shippingTariff = null;

  @JsonAdapter(LocalDateAdapter2.class)
  @SerializedName("createdDate")
  public OffsetDateTime createdDate = null;

  @JsonAdapter(LocalDateAdapter3.class)
  @SerializedName("updatedDate")
  public OffsetDateTime updatedDate = null;

  @SerializedName("bundleItems")
  public BundleItemsResponse items = null;

  /**
   * Converts between OffsetDateTime and text with six fraction digits and a numeric offset for
   * expiryDate; the other two adapters do the same work for createdDate and updatedDate.
   */
  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {

    /**
     * Z reads and prints an offset with no colon, such as +0900, and SSSSSS takes exactly six
     * fraction digits, so a value with one digit such as 10:00:00.5+0900 fails in parse with an
     * unchecked DateTimeParseException.
     */
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    /**
     * This prints the date's own offset; read moves it to +09:00 at the same instant.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
      // Because read has already shifted parsed values to +09:00, a value that is read and then
      // written comes out ending +0900 whatever offset the input had.
      jsonWriter.value(formatter.format(date));
    }

    /**
     * The offset in the text must be present for the pattern to match, and the value is moved to
     * +09:00 at the same instant. Text ending 10:00:00.000000+0000 comes back as 19:00+09:00.
     */
    @Override
    public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
      // The text must match the whole pattern, date part included; any other shape fails in the
      // parse below rather than yielding null.
      final String stringDate = jsonReader.nextString();
      // Parse with the offset in the text
      OffsetDateTime parsedDateTime = OffsetDateTime.parse(stringDate, formatter);
      // Move to the +09:00 offset at the same instant
      return parsedDateTime.withOffsetSameInstant(ZoneOffset.ofHours(9));
    }
  }

  /**
   * Same conversion as LocalDateAdapter1, bound to createdDate; a change to the wire format has to
   * be made in all three adapters to keep the dates alike.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {

    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    @Override
    public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
      // Prints the offset the value carries, so a date built in code at +0000 is written with
      // +0000, not +0900.
      jsonWriter.value(formatter.format(date));
    }

    @Override
    public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
      // Example: 23:30:00.000000-0100 is the same instant as 09:30 on the next day at +09:00, and
      // that is what this returns.
      final String stringDate = jsonReader.nextString();
      // Parse with the offset in the text
      OffsetDateTime parsedDateTime = OffsetDateTime.parse(stringDate, formatter);
      // Move to the +09:00 offset at the same instant
      return parsedDateTime.withOffsetSameInstant(ZoneOffset.ofHours(9));
    }
  }

  /**
   * Same conversion again, bound to updatedDate.
   */
  public static class LocalDateAdapter3 extends TypeAdapter<OffsetDateTime> {

    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    @Override
    public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
      jsonWriter.value(formatter.format(date));
    }

    @Override
    public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
      final String stringDate = jsonReader.nextString();
      // Parse with the offset in the text
      OffsetDateTime parsedDateTime = OffsetDateTime.parse(stringDate, formatter);
      // Move to the +09:00 offset at the same instant
      return parsedDateTime.withOffsetSameInstant(ZoneOffset.ofHours(9));
    }
  }

  /**
   * No-arg constructor that Gson uses to create the instance before filling fields; every field
   * starts null.
   */
  public BundleResponse() {

  }

  /**
   * Turns a field into text for toString: null prints as "null", and each newline in a nested
   * object's own text gets four extra spaces, so its lines sit indented under the field label.
   */
  public final String indentValue(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing getClass() rather than using instanceof means no subclass instance is ever equal
    // to a plain BundleResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BundleResponse bundleResponse = (BundleResponse) o;

    // The chain is true if any pair differs by ObjectUtils.Companion.areEqual, and the ternary
    // turns that into false, so the result is true only when all thirteen fields match.
    return !ObjectUtils.Companion.areEqual(name, bundleResponse.name)
        || !ObjectUtils.Companion.areEqual(description, bundleResponse.description)
        || !ObjectUtils.Companion.areEqual(manageNo, bundleResponse.manageNo)
        || !ObjectUtils.Companion.areEqual(sequence, bundleResponse.sequence)
        || !ObjectUtils.Companion.areEqual(state, bundleResponse.state)
        || !ObjectUtils.Companion.areEqual(expiryDate, bundleResponse.expiryDate)
        || !ObjectUtils.Companion.areEqual(discountType, bundleResponse.discountType)
        || !ObjectUtils.Companion.areEqual(discountValue, bundleResponse.discountValue)
        || !ObjectUtils.Companion.areEqual(pointMultiplier, bundleResponse.pointMultiplier)
        || !ObjectUtils.Companion.areEqual(shippingTariff, bundleResponse.shippingTariff)
        || !ObjectUtils.Companion.areEqual(createdDate, bundleResponse.createdDate)
        || !ObjectUtils.Companion.areEqual(updatedDate, bundleResponse.updatedDate)
        || !ObjectUtils.Companion.areEqual(items, bundleResponse.items) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects give equal hashes; a
    // field added to one method has to be added to the other.
    return ObjectUtils.Companion.hashOf(name, description, manageNo, sequence, state, expiryDate, discountType,
        discountValue, pointMultiplier, shippingTariff, createdDate, updatedDate, items);
  }

  @Override
  public String toString() {
    // Labels use the JSON key names rather than the field names, so name appears as bundleName.
    return "class BundleResponse {\n"
        + "    bundleName: " + indentValue(name) + "\n"
        + "    bundleDescription: " + indentValue(description) + "\n"
        + "    bundleManageNo: " + indentValue(manageNo) + "\n"
        + "    bundleSequence: " + indentValue(sequence) + "\n"
        + "    bundleState: " + indentValue(state) + "\n"
        + "    bundleExpiryDate: " + indentValue(expiryDate) + "\n"
        + "    bundleDiscountType: " + indentValue(discountType) + "\n"
        + "    bundleDiscountValue: " + indentValue(discountValue) + "\n"
        + "    bundlePointMultiplier: " + indentValue(pointMultiplier) + "\n"
        + "    bundleShippingTariff: " + indentValue(shippingTariff) + "\n"
        + "    createdDate: " + indentValue(createdDate) + "\n"
        + "    updatedDate: " + indentValue(updatedDate) + "\n"
        + "    bundleItems: " + indentValue(items) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written into the parcel, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type, which lets null fields round-trip; this order is
    // the read order in BundleResponse(Parcel).
    out.writeValue(name);
    out.writeValue(description);
    out.writeValue(manageNo);
    out.writeValue(sequence);
    out.writeValue(state);
    out.writeValue(expiryDate);
    out.writeValue(discountType);
    out.writeValue(discountValue);
    out.writeValue(pointMultiplier);
    out.writeValue(shippingTariff);
    out.writeValue(createdDate);
    out.writeValue(updatedDate);
    out.writeValue(items);
  }

  /**
   * Reads the fields back in exactly writeToParcel's order; reading out of step would cast a value
   * into the wrong field and throw ClassCastException.
   */
  public BundleResponse(Parcel in) {
    // The null loader means Parcel's default loader, which is enough for String, Integer and
    // Double.
    name = (String) in.readValue(null);
    description = (String) in.readValue(null);
    manageNo = (String) in.readValue(null);
    sequence = (Integer) in.readValue(null);
    state = (String) in.readValue(null);
    // The class loader of OffsetDateTime is passed so a date value can be rebuilt from the parcel.
    expiryDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    discountType = (String) in.readValue(null);
    discountValue = (Double) in.readValue(null);
    pointMultiplier = (Double) in.readValue(null);
    shippingTariff = (Double) in.readValue(null);
    createdDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    updatedDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    // The class loader of BundleItemsResponse is passed so the nested object can be rebuilt.
    items = (BundleItemsResponse) in.readValue(BundleItemsResponse.class.getClassLoader());
  }

  /**
   * Android finds this public static CREATOR field by name to rebuild single instances and arrays
   * from a Parcel.
   */
  public static final Parcelable.Creator<BundleResponse> CREATOR
      = new Parcelable.Creator<BundleResponse>() {
    @Override
    public BundleResponse createFromParcel(Parcel in) {
      return new BundleResponse(in);
    }

    @Override
    public BundleResponse[] newArray(int size) {
      return new BundleResponse[size];
    }
  };
}
