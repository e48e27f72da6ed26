/*
 * Holds one bookmarked-shop entry of eight fields that Gson fills from same-named JSON keys.
 * registerTime alone goes through the nested LocalDateAdapter, which turns "yyyy-MM-dd HH:mm:ss"
 * text into an OffsetDateTime fixed at +09:00 and prints only the local date and time back out.
 * The remaining fields use Gson's default handling, and every field takes part in equals,
 * hashCode, toString and Parcel transport. writeToParcel and the Parcel constructor must list the
 * fields in the same order.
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
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class ShopBookmarkList implements Parcelable {
  @SerializedName("id")
  public Integer id = null;

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("shopName")
  public String shopName = null;

  @SerializedName("shopImage")
  public String shopImage = null;

  @SerializedName("shopUrl")
  public String shopUrl = null;

  @SerializedName("registerTime")
  @JsonAdapter(LocalDateAdapter.class)
  public OffsetDateTime registerTime = null;

  @SerializedName("shopPointInfoList")
  public ShopPointInfoList shopPointInfoList = null;

  /**
   * Stays null, not an empty list, when the key is absent; an empty JSON array gives an empty
   * list.
   */
  @SerializedName("coupons")
  public List<IchibaCoupon> coupons = null;

  public ShopBookmarkList() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBookmarkList shopBookmarkList = (ShopBookmarkList) o;
    // Evaluation stops at the first field that differs; registerTime values with different offsets
    // compare as different objects even when their wall-clock text is the same.
    return ObjectUtils.Companion.areEqual(this.id, shopBookmarkList.id) &&
        ObjectUtils.Companion.areEqual(this.shopId, shopBookmarkList.shopId) &&
        ObjectUtils.Companion.areEqual(this.shopName, shopBookmarkList.shopName) &&
        ObjectUtils.Companion.areEqual(this.shopImage, shopBookmarkList.shopImage) &&
        ObjectUtils.Companion.areEqual(this.shopUrl, shopBookmarkList.shopUrl) &&
        ObjectUtils.Companion.areEqual(this.registerTime, shopBookmarkList.registerTime) &&
        ObjectUtils.Companion.areEqual(this.shopPointInfoList, shopBookmarkList.shopPointInfoList) &&
        ObjectUtils.Companion.areEqual(this.coupons, shopBookmarkList.coupons);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(
          id,
          shopId,
          shopName,
          shopImage,
          shopUrl,
          registerTime,
          shopPointInfoList,
          coupons);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBookmarkList {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    shopName: ").append(toIndentedString(shopName)).append("\n");
    sb.append("    shopImage: ").append(toIndentedString(shopImage)).append("\n");
    sb.append("    shopUrl: ").append(toIndentedString(shopUrl)).append("\n");
    sb.append("    registerTime: ").append(toIndentedString(registerTime)).append("\n");
    sb.append("    shopPointInfoList: ").append(toIndentedString(shopPointInfoList)).append("\n");
    sb.append("    coupons: ").append(toIndentedString(coupons)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static class LocalDateAdapter extends TypeAdapter<OffsetDateTime> {
    /**
     * The pattern has no offset and no fraction of a second, so input text carrying either does
     * not parse, and written values lose both.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Only the local date and time are printed. A value at +00:00 showing 12:00:00 is written as
      // "12:00:00" and read back as 12:00:00+09:00, which is nine hours earlier as an instant.
      // Only values already at +09:00 and without fractional seconds survive a round trip
      // unchanged.
      jsonWriter.value(dateFormatter.format(localDate));
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      String date = jsonReader.nextString();
      // The parsed local time gets the offset from ZoneOffset.ofHours(9), whatever offset the value had
      // before it was written. Text that does not match the pattern exactly, for instance text
      // without the seconds part, fails with a DateTimeParseException.
      return LocalDateTime.parse(date, dateFormatter).atOffset(ZoneOffset.ofHours(9));
    }
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    out.writeValue(shopId);
    out.writeValue(shopName);
    out.writeValue(shopImage);
    out.writeValue(shopUrl);
    // registerTime is written through writeValue's generic path, and the constructor below reads
    // it back with OffsetDateTime's class loader.
    out.writeValue(registerTime);
    out.writeValue(shopPointInfoList);
    out.writeValue(coupons);
  }

  public static final Parcelable.Creator<ShopBookmarkList> CREATOR = new Parcelable.Creator<ShopBookmarkList>() {
    public ShopBookmarkList createFromParcel(Parcel in) {
      return new ShopBookmarkList(in);
    }

    public ShopBookmarkList[] newArray(int size) {
      return new ShopBookmarkList[size];
    }
  };

  /**
   * Reads must mirror writeToParcel one for one: id, shopId, shopName, shopImage, shopUrl,
   * registerTime, shopPointInfoList, coupons. A field added or moved on one side only shifts every
   * later value into the wrong field and breaks the casts.
   */
  public ShopBookmarkList(Parcel in) {
    id = (Integer) in.readValue(null);
    shopId = (Integer) in.readValue(null);
    shopName = (String) in.readValue(null);
    shopImage = (String) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    registerTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    shopPointInfoList = (ShopPointInfoList) in.readValue(ShopPointInfoList.class.getClassLoader());
    // The IchibaCoupon class loader lets readValue rebuild each list element; the result is a new
    // ArrayList.
    coupons = (List<IchibaCoupon>) in.readValue(IchibaCoupon.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
