/*
 * Describes a points value with a start time and an end time, each held as an OffsetDateTime. Gson
 * maps the fields by their serialized names and reads and writes both times through the nested
 * adapters, which use the pattern yyyy-MM-dd'T'HH:mm:ssZ. The class is also a Parcelable whose
 * writeToParcel and Parcel constructor share the order value, startDate, endDate. It compares,
 * hashes and prints by those same three fields.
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
 * AdditionalPoints
 */

public class AdditionalPoints implements Parcelable{
  
  @SerializedName("value")
  public Double value = null;

  /**
   * The adapter replaces Gson's default handling of OffsetDateTime for this field only; endDate
   * uses the second adapter, whose pattern is the same.
   */
  @JsonAdapter(LocalDateAdapter1.class)
  @SerializedName("startDate")
  public OffsetDateTime startDate = null;

  @JsonAdapter(LocalDateAdapter2.class)
  @SerializedName("endDate")
  public OffsetDateTime endDate = null;

  public AdditionalPoints() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdditionalPoints AdditionalPoints = (AdditionalPoints) o;
    return ObjectUtils.Companion.areEqual(value, AdditionalPoints.value) &&
        ObjectUtils.Companion.areEqual(startDate, AdditionalPoints.startDate) &&
        ObjectUtils.Companion.areEqual(endDate, AdditionalPoints.endDate);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(value, startDate, endDate);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdditionalPoints {\n");
    
    sb.append("    value: ").append(indent(value)).append("\n");
    sb.append("    startDate: ").append(indent(startDate)).append("\n");
    sb.append("    endDate: ").append(indent(endDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  // Parses the local date-time and fixes it to a +9 offset.
  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
    /**
     * The letter Z writes the offset as a sign and four digits, such as +0900, and reads it back
     * in that same form.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Writing keeps the value's own offset without converting it to another zone, and any
      // fractional seconds are dropped because the pattern stops at seconds.
      jsonWriter.value(dateFormatter.format(localDate));
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // The offset given in the text is kept in the result.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
  }

  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      jsonWriter.value(dateFormatter.format(localDate));
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // Behaves the same as the first adapter: a string not in this exact form makes parse throw a
      // DateTimeParseException.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(value);
    // OffsetDateTime is not Parcelable, so writeValue stores it as a Serializable and the
    // constructor's casts rely on that; value, startDate and endDate must be read in the order
    // they were written.
    out.writeValue(startDate);
    out.writeValue(endDate);
  }

  public static final Parcelable.Creator<AdditionalPoints> CREATOR = new Parcelable.Creator<AdditionalPoints>() {
    @Override
    public AdditionalPoints createFromParcel(Parcel in) {
      return new AdditionalPoints(in);
    }

    @Override
    public AdditionalPoints[] newArray(int size) {
      return new AdditionalPoints[size];
    }
  };

  @SuppressWarnings("unchecked")
  public AdditionalPoints(Parcel in) {
    // The Double is read back boxed, and a null value comes back as null.
    value = (Double) in.readValue(null);
    startDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    endDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
  }
}
