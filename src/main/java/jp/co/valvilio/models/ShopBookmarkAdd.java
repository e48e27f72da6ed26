/*
 * Holds an id, a shop id, a shop name, and register and update times as OffsetDateTime. Gson reads
 * the plain fields by key and sends each time through its own nested TypeAdapter, which parses
 * text without an offset and fixes the offset to ZoneOffset.ofHours(9). writeToParcel and the
 * Parcel constructor move all five fields in one order, and equals, hashCode and toString work
 * over the same five.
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

public class ShopBookmarkAdd implements Parcelable {
  @SerializedName("id")
  public Integer id = null;

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("shopName")
  public String shopName = null;

  /**
   * LocalDateAdapter1 handles registerTime and LocalDateAdapter2 handles updateTime; both use the
   * same pattern and the same offset.
   */
  @JsonAdapter(ShopBookmarkAdd.LocalDateAdapter1.class)
  @SerializedName("registerTime")
  public OffsetDateTime registerTime = null;

  @JsonAdapter(ShopBookmarkAdd.LocalDateAdapter2.class)
  @SerializedName("updateTime")
  public OffsetDateTime updateTime = null;

  public ShopBookmarkAdd() {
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
    else return ObjectUtils.Companion.areEqual(this.id, ((ShopBookmarkAdd) o).id) &&
        ObjectUtils.Companion.areEqual(this.shopId, ((ShopBookmarkAdd) o).shopId) &&
        ObjectUtils.Companion.areEqual(this.shopName, ((ShopBookmarkAdd) o).shopName) &&
        ObjectUtils.Companion
            .areEqual(this.registerTime, ((ShopBookmarkAdd) o).registerTime) &&
        ObjectUtils.Companion.areEqual(this.updateTime, ((ShopBookmarkAdd) o).updateTime);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion
        .hashOf(this.id, this.shopId, this.shopName, this.registerTime, this.updateTime);
  }

  @Override
  public String toString() {
    return "class ShopBookmarkAdd {\n" +
        "    id: " + toIndentedString(this.id) + "\n" +
        "    shopId: " + toIndentedString(this.shopId) + "\n" +
        "    shopName: " + toIndentedString(this.shopName) + "\n" +
        "    registerTime: " + toIndentedString(this.registerTime) + "\n" +
        "    updateTime: " + toIndentedString(this.updateTime) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(id);
    dest.writeValue(shopId);
    dest.writeValue(shopName);
    dest.writeValue(registerTime);
    dest.writeValue(updateTime);
  }

  public ShopBookmarkAdd(Parcel in) {
    id = (Integer) in.readValue(null);
    shopId = (Integer) in.readValue(null);
    shopName = (String) in.readValue(null);
    // Both times come back in write order through the OffsetDateTime class loader; because they
    // share a type, a swapped read would exchange them without any error.
    registerTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    updateTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShopBookmarkAdd> CREATOR =
      new Parcelable.Creator<ShopBookmarkAdd>() {
        @Override
        public ShopBookmarkAdd createFromParcel(Parcel source) {
          return new ShopBookmarkAdd(source);
        }

        @Override
        public ShopBookmarkAdd[] newArray(int size) {
          return new ShopBookmarkAdd[size];
        }
      };

  /**
   * Reads text such as "2021-05-01 10:00:00". Since the text carries no offset, ZoneOffset.ofHours(9) is
   * attached.
   */
  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
    /**
     * The pattern puts a space, not T, between date and time and has no offset field, so text
     * containing a T or an offset fails to parse.
     */
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public OffsetDateTime read(JsonReader reader) throws IOException {
      // Text with hour 10 becomes 10:00 at offset +09:00, which is 01:00 at offset +00:00; the
      // offset is fixed by the code and never taken from the device's zone.
      return LocalDateTime.parse(reader.nextString(), formatter)
          .atOffset(ZoneOffset.ofHours(9));
    }

    @Override
    public void write(JsonWriter writer, OffsetDateTime value) throws IOException {
      // The pattern has no offset field, so the value's offset is dropped on output. Reading the
      // text back attaches ZoneOffset.ofHours(9) whatever offset the value had.
      writer.value(formatter.format(value));
    }
  }

  /**
   * Copy of LocalDateAdapter1 for updateTime with its own formatter; the two classes must be
   * edited together to keep both time fields in one text form.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
    public static final DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public OffsetDateTime read(JsonReader reader) throws IOException {
      return LocalDateTime.parse(reader.nextString(), formatter)
          .atOffset(ZoneOffset.ofHours(9));
    }

    @Override
    public void write(JsonWriter writer, OffsetDateTime value) throws IOException {
      // For example, a value at 01:00 with offset +00:00 is written with hour 01 and read back as
      // 01:00 at +09:00, which is nine hours earlier as an instant.
      writer.value(formatter.format(value));
    }
  }
}
