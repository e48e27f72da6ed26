/*
 * Describes expedited delivery for an item with three nullable Boolean support flags, plus a
 * cut-off time and an expected delivery time held as OffsetDateTime. Gson maps the Booleans by
 * key. Each time field goes through its own nested TypeAdapter, named in @JsonAdapter, which
 * converts between the JSON string and an OffsetDateTime using one offset-bearing pattern. For
 * Parcel transfer, writeToParcel and the Parcel constructor pass all five fields in one order, and
 * CREATOR lets the platform rebuild instances.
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

public class ShippingVariantItemResponseExpeditedDelivery implements Parcelable {

  @SerializedName("supportedShippingMethod")
  public Boolean supportedShippingMethod = null;

  @SerializedName("supportedDestination")
  public Boolean supportedDestination = null;

  @SerializedName("supportedItem")
  public Boolean supportedItem = null;

  /**
   * The annotation makes Gson use LocalDateAdapter1 for this field alone, in place of its default
   * handling of OffsetDateTime.
   */
  @JsonAdapter(ShippingVariantItemResponseExpeditedDelivery.LocalDateAdapter1.class)
  @SerializedName("cutOffTimeDate")
  public OffsetDateTime cutOffTimeDate = null;

  /**
   * Uses LocalDateAdapter2, which has the same pattern as LocalDateAdapter1, so both time fields
   * accept and produce the same text form.
   */
  @JsonAdapter(ShippingVariantItemResponseExpeditedDelivery.LocalDateAdapter2.class)
  @SerializedName("expectedDeliveryDate")
  public OffsetDateTime expectedDeliveryDate = null;

  public ShippingVariantItemResponseExpeditedDelivery() {
  }

  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion
        .areEqual(this.supportedShippingMethod,
            ((ShippingVariantItemResponseExpeditedDelivery) o).supportedShippingMethod) &&
        ObjectUtils.Companion
            .areEqual(this.supportedDestination,
                ((ShippingVariantItemResponseExpeditedDelivery) o).supportedDestination) &&
        ObjectUtils.Companion.areEqual(this.supportedItem,
            ((ShippingVariantItemResponseExpeditedDelivery) o).supportedItem) &&
        ObjectUtils.Companion.areEqual(this.cutOffTimeDate,
            ((ShippingVariantItemResponseExpeditedDelivery) o).cutOffTimeDate) &&
        ObjectUtils.Companion.areEqual(this.expectedDeliveryDate,
            ((ShippingVariantItemResponseExpeditedDelivery) o).expectedDeliveryDate);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion
        .hashOf(this.supportedShippingMethod, this.supportedDestination, this.supportedItem,
            this.cutOffTimeDate, this.expectedDeliveryDate);
  }

  @Override
  public String toString() {
    return "class ShippingVariantItemResponseExpeditedDelivery {\n" +
        "    supportedShippingMethod: " + toIndentedString(this.supportedShippingMethod) + "\n" +
        "    supportedDestination: " + toIndentedString(this.supportedDestination) + "\n" +
        "    supportedItem: " + toIndentedString(this.supportedItem) + "\n" +
        "    cutOffTimeDate: " + toIndentedString(this.cutOffTimeDate) + "\n" +
        "    expectedDeliveryDate: " + toIndentedString(this.expectedDeliveryDate) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(supportedShippingMethod);
    dest.writeValue(supportedDestination);
    dest.writeValue(supportedItem);
    // writeValue has no built-in case for OffsetDateTime, so it takes its general Serializable
    // path here; that is why the matching reads pass the OffsetDateTime class loader.
    dest.writeValue(cutOffTimeDate);
    dest.writeValue(expectedDeliveryDate);
  }

  public ShippingVariantItemResponseExpeditedDelivery(Parcel in) {
    supportedShippingMethod = (Boolean) in.readValue(null);
    supportedDestination = (Boolean) in.readValue(null);
    supportedItem = (Boolean) in.readValue(null);
    // The two times are read into the slots they were written to, cut-off first. Both have the
    // same type, so swapping them here or in writeToParcel would silently exchange the two times
    // without a cast error.
    cutOffTimeDate =
        (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    expectedDeliveryDate =
        (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShippingVariantItemResponseExpeditedDelivery> CREATOR =
      new Parcelable.Creator<ShippingVariantItemResponseExpeditedDelivery>() {
        @Override
        public ShippingVariantItemResponseExpeditedDelivery createFromParcel(Parcel source) {
          return new ShippingVariantItemResponseExpeditedDelivery(source);
        }

        @Override
        public ShippingVariantItemResponseExpeditedDelivery[] newArray(int size) {
          return new ShippingVariantItemResponseExpeditedDelivery[size];
        }
      };

  /**
   * Reads text such as "2021-05-01T10:00:00+0000". The Z in the pattern requires an offset in the
   * text. OffsetDateTime.parse keeps the date, the time and the offset given in the text.
   */
  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves every read and
     * write.
     */
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    @Override
    public OffsetDateTime read(JsonReader reader) throws IOException {
      return OffsetDateTime.parse(reader.nextString(), formatter);
    }

    @Override
    public void write(JsonWriter writer, OffsetDateTime value) throws IOException {
      // Z prints the offset as a sign, hours and minutes without a colon. A value at 10:00 with
      // offset +09:00 is written as the date, then T10:00:00+0900, and any fraction of a second is
      // not written.
      writer.value(formatter.format(value));
    }
  }

  /**
   * Repeats LocalDateAdapter1 for expectedDeliveryDate with its own formatter, so a change to the
   * pattern has to be made in both classes to keep the two fields alike.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    @Override
    public OffsetDateTime read(JsonReader reader) throws IOException {
      // Throws DateTimeParseException when the text does not match the pattern, for example when
      // the offset is missing.
      return OffsetDateTime.parse(reader.nextString(), formatter);
    }

    @Override
    public void write(JsonWriter writer, OffsetDateTime value) throws IOException {
      writer.value(formatter.format(value));
    }
  }
}
