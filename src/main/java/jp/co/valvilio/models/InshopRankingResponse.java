/*
 * Holds a shop ranking payload that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. Gson fills the public fields by their serialized names, starting from the
 * no-argument constructor. The three date fields go through nested adapters that read and write
 * slash-separated year, month and day text. The Parcel constructor reads values back in exactly
 * the order writeToParcel writes them, and Android reaches that constructor through the CREATOR
 * field. equals and hashCode cover the same nine fields, and toString nests child objects through
 * indent.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class InshopRankingResponse implements Parcelable {
  @SerializedName("shopName")
  public String shopName;

  @SerializedName("shopUrl")
  public String shopUrl;

  /**
   * Gson uses this adapter for the field instead of its default reflection, so the JSON value must
   * be a string in the yyyy/MM/dd pattern.
   */
  @JsonAdapter(LocalDateAdapter1.class)
  @SerializedName("rankingUpdateDate")
  public LocalDate rankingUpdateDate;

  @JsonAdapter(LocalDateAdapter2.class)
  @SerializedName("rankingValidityStartDate")
  public LocalDate rankingValidityStartDate;

  @JsonAdapter(LocalDateAdapter3.class)
  @SerializedName("rankingValidityEndDate")
  public LocalDate rankingValidityEndDate;

  @SerializedName("title")
  public String title;

  /**
   * Boxed, so an absent key leaves null rather than a zero that would look like a real count.
   */
  @SerializedName("num")
  public Integer num;

  @SerializedName("status")
  public String status;

  @SerializedName("shopRankingList")
  public ShopRankingInfo shopRankingList;

  /**
   * Constructor
   */
  public InshopRankingResponse() {
    // Every field starts null, and Gson overwrites only the keys present in the JSON, so missing
    // keys stay null.
    this.shopName = null;
    this.shopUrl = null;
    this.rankingUpdateDate = null;
    this.rankingValidityStartDate = null;
    this.rankingValidityEndDate = null;
    this.title = null;
    this.num = null;
    this.status = null;
    this.shopRankingList = null;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance never equals a subclass instance, even
    // when the field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InshopRankingResponse inshopRankingResponse = (InshopRankingResponse) o;
    // Compares all nine fields through the shared helper; this field set must match the one in
    // hashCode so that equal objects produce equal hashes.
    return ObjectUtils.Companion.areEqual(this.shopName, inshopRankingResponse.shopName)
        && ObjectUtils.Companion.areEqual(this.shopUrl, inshopRankingResponse.shopUrl) &&
        ObjectUtils.Companion.areEqual(this.rankingUpdateDate,
            inshopRankingResponse.rankingUpdateDate) &&
        ObjectUtils.Companion.areEqual(this.rankingValidityStartDate,
            inshopRankingResponse.rankingValidityStartDate) &&
        ObjectUtils.Companion.areEqual(this.rankingValidityEndDate,
            inshopRankingResponse.rankingValidityEndDate) &&
        ObjectUtils.Companion.areEqual(this.title, inshopRankingResponse.title) &&
        ObjectUtils.Companion.areEqual(this.num, inshopRankingResponse.num) &&
        ObjectUtils.Companion.areEqual(this.status, inshopRankingResponse.status) &&
        ObjectUtils.Companion.areEqual(this.shopRankingList,
            inshopRankingResponse.shopRankingList);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(shopName, shopUrl, rankingUpdateDate,
        rankingValidityStartDate, rankingValidityEndDate, title, num, status, shopRankingList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InshopRankingResponse {\n");

    sb.append("    shopName: ")
        .append(indent(shopName))
        .append("\n");
    sb.append("    shopUrl: ")
        .append(indent(shopUrl))
        .append("\n");
    sb.append("    rankingUpdateDate: ")
        .append(indent(rankingUpdateDate))
        .append("\n");
    sb.append("    rankingValidityStartDate: ")
        .append(indent(rankingValidityStartDate))
        .append("\n");
    sb.append("    rankingValidityEndDate: ")
        .append(indent(rankingValidityEndDate))
        .append("\n");
    sb.append("    title: ")
        .append(indent(title))
        .append("\n");
    sb.append("    num: ")
        .append(indent(num))
        .append("\n");
    sb.append("    status: ")
        .append(indent(status))
        .append("\n");
    sb.append("    shopRankingList: ")
        .append(indent(shopRankingList))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public final String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Every line break in the child's text gains four spaces, so a two-line text A and B becomes
    // A, a line break, four spaces, then B. The first line is left alone because it follows the
    // field label on the same line.
    return o.toString()
        .replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type before the payload, so null fields survive the
    // trip; this sequence is the format the Parcel constructor reads back.
    dest.writeValue(shopName);
    dest.writeValue(shopUrl);
    dest.writeValue(rankingUpdateDate);
    dest.writeValue(rankingValidityStartDate);
    dest.writeValue(rankingValidityEndDate);
    dest.writeValue(title);
    dest.writeValue(num);
    dest.writeValue(status);
    dest.writeValue(shopRankingList);
  }

  public InshopRankingResponse(Parcel in) {
    // Reads must follow the write order exactly, or a value lands in the wrong field and the cast
    // fails. A null class loader is enough for strings and integers because the framework decodes
    // them itself.
    shopName = (String) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    // The class loader passed here resolves the stored value's class while it is rebuilt from the
    // parcel.
    rankingUpdateDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
    rankingValidityStartDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
    rankingValidityEndDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
    title = (String) in.readValue(null);
    num = (Integer) in.readValue(null);
    status = (String) in.readValue(null);
    // ShopRankingInfo's own class loader is passed so that its type can be resolved during
    // unparceling.
    shopRankingList = (ShopRankingInfo) in.readValue(ShopRankingInfo.class.getClassLoader());
  }

  /**
   * Android looks up this public static field by name to rebuild instances, and createFromParcel
   * delegates to the Parcel constructor above.
   */
  public static final Parcelable.Creator<InshopRankingResponse> CREATOR =
      new Parcelable.Creator<InshopRankingResponse>() {
        @Override
        public InshopRankingResponse createFromParcel(Parcel source) {
          return new InshopRankingResponse(source);
        }

        @Override
        public InshopRankingResponse[] newArray(int size) {
          return new InshopRankingResponse[size];
        }
      };

  /**
   * Converts between LocalDate and a JSON string in the yyyy/MM/dd pattern; the three adapter
   * classes are identical, and each one is bound to a single date field.
   */
  public static class LocalDateAdapter1 extends TypeAdapter<LocalDate> {
    /**
     * DateTimeFormatter is immutable, so one static instance serves every call.
     */
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd");

    @Override
    public void write(final JsonWriter jsonWriter,
        final LocalDate localDate) throws IOException {
      // Writes the date as a string, the inverse of read, so a written value parses back to the
      // same date.
      jsonWriter.value(formatter.format(localDate));
    }

    @Override
    public LocalDate read(final JsonReader jsonReader) throws IOException {
      // The whole string must match the pattern; text in any other layout makes LocalDate.parse
      // throw a DateTimeParseException.
      return LocalDate.parse(jsonReader.nextString(), formatter);
    }
  }

  /**
   * Same conversion as LocalDateAdapter1, bound to rankingValidityStartDate.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<LocalDate> {
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd");

    @Override
    public void write(final JsonWriter jsonWriter,
        final LocalDate localDate) throws IOException {
      jsonWriter.value(formatter.format(localDate));
    }

    @Override
    public LocalDate read(final JsonReader jsonReader) throws IOException {
      return LocalDate.parse(jsonReader.nextString(), formatter);
    }
  }

  /**
   * Same conversion again, bound to rankingValidityEndDate.
   */
  public static class LocalDateAdapter3 extends TypeAdapter<LocalDate> {
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd");

    @Override
    public void write(final JsonWriter jsonWriter,
        final LocalDate localDate) throws IOException {
      jsonWriter.value(formatter.format(localDate));
    }

    @Override
    public LocalDate read(final JsonReader jsonReader) throws IOException {
      return LocalDate.parse(jsonReader.nextString(), formatter);
    }
  }
}
