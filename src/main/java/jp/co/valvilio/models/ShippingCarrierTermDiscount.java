/*
 * Describes a fee that applies between a start and an end time, with the two times read from and
 * written to JSON through custom Gson adapters and the whole object carried through Parcels. Gson
 * uses LocalDateAdapter1 for startDate and LocalDateAdapter2 for endDate; both format and parse
 * the same pattern, so either field accepts text of only that shape. writeToParcel writes
 * startDate, endDate and fee in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order.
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

@SuppressWarnings("NullableProblems")
public class ShippingCarrierTermDiscount implements Parcelable{
  /**
   * Without this annotation Gson would map OffsetDateTime by its internal fields instead of by the
   * text pattern below.
   */
  @JsonAdapter(LocalDateAdapter1.class)
  @SerializedName("startDate")
  public OffsetDateTime startDate = null;
  @JsonAdapter(LocalDateAdapter2.class)
  @SerializedName("endDate")
  public OffsetDateTime endDate = null;
  @SerializedName("fee")
  public Float fee = null;

  public ShippingCarrierTermDiscount() {
  }

  /**
   * Indents every line after the first by four spaces for nesting inside a parent's toString; null
   * prints as "null".
   */
  public final String toIndentedString(Object object){
    if(object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // Only another instance of exactly this class can compare equal.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingCarrierTermDiscount that = (ShippingCarrierTermDiscount) obj;
    return ObjectUtils.Companion.areEqual(startDate, that.startDate) &&
        ObjectUtils.Companion.areEqual(endDate, that.endDate) &&
        ObjectUtils.Companion.areEqual(fee, that.fee);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping hashCode consistent with it.
    return ObjectUtils.Companion.hashOf(startDate, endDate, fee);
  }

  @Override
  public String toString() {
    return "class ShippingCarrierTermDiscount {\n" +
        "    startDate: " + toIndentedString(startDate) + "\n" +
        "    endDate: " + toIndentedString(endDate) + "\n" +
        "    fee: " + toIndentedString(fee) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The two times come first and the fee last; the constructor below reads in that order.
    dest.writeValue(startDate);
    dest.writeValue(endDate);
    dest.writeValue(fee);
  }

  public static final Creator<ShippingCarrierTermDiscount> CREATOR = new Creator<ShippingCarrierTermDiscount>() {
    @Override
    public ShippingCarrierTermDiscount createFromParcel(Parcel source) {
      return new ShippingCarrierTermDiscount(source);
    }

    @Override
    public ShippingCarrierTermDiscount[] newArray(int size) {
      return new ShippingCarrierTermDiscount[size];
    }
  };

  public ShippingCarrierTermDiscount(Parcel in) {
    // readValue is given OffsetDateTime's class loader so the stored date value's class can be
    // resolved when it is read back.
    this.startDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    this.endDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    // fee is a boxed Float, so a null written by writeToParcel reads back as null rather than
    // zero.
    this.fee = (Float) in.readValue(null);
  }

  /**
   * Gson adapter for the endDate field: dates travel as text in one fixed pattern rather than as
   * objects.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
    /**
     * Three-digit milliseconds and an offset printed as +HHMM, such as +0900; text with a colon in
     * the offset or without the milliseconds does not match and parse throws
     * DateTimeParseException.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"); 

    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime ld) throws IOException {
      // Output carries this value's own offset, which read keeps.
      jsonWriter.value(formatter.format(ld));
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // The offset given in the text is kept in the result.
      return OffsetDateTime.parse(jsonReader.nextString(), formatter);
    }
  }  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
    /**
     * Same pattern as LocalDateAdapter2's, so startDate and endDate are written and read in one
     * shared format.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"); 

    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime ld) throws IOException {
      // Digits below the millisecond are not written, so a value with finer precision does not
      // come back identical after a write and read.
      jsonWriter.value(formatter.format(ld));
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // The offset in the text becomes the result's offset; the time is not converted to another
      // zone.
      return OffsetDateTime.parse(jsonReader.nextString(), formatter);
    }
  }
}
