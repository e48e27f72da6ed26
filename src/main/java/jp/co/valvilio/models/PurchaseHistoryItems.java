/*
 * Holds one purchased item from the purchase history JSON, filled by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. The canBuyAgainFlag
 * value is an integer in JSON but an enum here, and the nested Adapter converts it both ways
 * because the enum carries @JsonAdapter. equals, hashCode, toString and writeToParcel all walk the
 * same eleven fields. The Parcel constructor must read those fields back in exactly the order
 * writeToParcel writes them.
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
import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryItems implements Parcelable {
  /**
   * 商品ID
   */
  @SerializedName("itemId")
  public Integer itemId = null;

  /**
   * 商品コード
   */
  @SerializedName("itemCode")
  public String itemCode = null;

  /**
   * 商品名
   */
  @SerializedName("itemName")
  public String itemName = null;

  /**
   * 商品URL
   */
  @SerializedName("itemUrl")
  public String itemUrl = null;

  /**
   * ジャンルID
   */
  @SerializedName("genreId")
  public Integer genreId = null;

  /**
   * 価格
   */
  @SerializedName("price")
  public Integer price = null;

  @SerializedName("bId")
  public Integer bId = null;

  /**
   * 商品レビュー権限キー
   */
  @SerializedName("itemReviewConfkey")
  public String itemReviewConfkey = null;

  /**
   * アダルトかどうか
   */
  @SerializedName("adultFlag")
  public Integer adultFlag = null;

  /**
   * イメージURLの配列
   */
  @SerializedName("imageUrls")
  public List<PHImageUrls> imageUrls = new ArrayList<PHImageUrls>();

  /**
   * 再購入可か
   */
  @JsonAdapter(CanBuyAgainFlagEnum.Adapter.class)
  public enum CanBuyAgainFlagEnum {
    /**
     * NUMBER_0 and NUMBER_1 stand for the JSON integers 0 and 1; any other integer has no constant
     * and decodes to null.
     */
    NUMBER_0(0),

    NUMBER_1(1);

    private Integer value;
    CanBuyAgainFlagEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches on the decimal text of each constant's value, so "1" gives NUMBER_1, while "01", "2"
     * or null match nothing and return null instead of throwing.
     */
    public static CanBuyAgainFlagEnum fromValue(String text) {
      for (CanBuyAgainFlagEnum b : CanBuyAgainFlagEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson uses this adapter wherever CanBuyAgainFlagEnum appears, so the value is written and
     * read as a bare JSON number rather than as the constant's name.
     */
    public static class Adapter extends TypeAdapter<CanBuyAgainFlagEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CanBuyAgainFlagEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CanBuyAgainFlagEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as an int and turned back into text only to reuse fromValue, so a JSON
        // 2 yields null and leaves canBuyAgainFlag unset.
        Integer value = jsonReader.nextInt();
        return CanBuyAgainFlagEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Stays null when the key is absent or when it holds a number other than 0 or 1.
   */
  @SerializedName("canBuyAgainFlag")
  public CanBuyAgainFlagEnum canBuyAgainFlag = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistoryItems phItems = (PurchaseHistoryItems) o;
    // Checks the same eleven fields that hashCode hashes; a field added to one method must be
    // added to the other so that equal objects keep hashing alike.
    return ObjectUtils.Companion.areEqual(itemId, phItems.itemId) &&
        ObjectUtils.Companion.areEqual(itemCode, phItems.itemCode) &&
        ObjectUtils.Companion.areEqual(itemName, phItems.itemName) &&
        ObjectUtils.Companion.areEqual(itemUrl, phItems.itemUrl) &&
        ObjectUtils.Companion.areEqual(genreId, phItems.genreId) &&
        ObjectUtils.Companion.areEqual(price, phItems.price) &&
        ObjectUtils.Companion.areEqual(bId, phItems.bId) &&
        ObjectUtils.Companion.areEqual(itemReviewConfkey, phItems.itemReviewConfkey) &&
        ObjectUtils.Companion.areEqual(adultFlag, phItems.adultFlag) &&
        ObjectUtils.Companion.areEqual(imageUrls, phItems.imageUrls) &&
        ObjectUtils.Companion.areEqual(canBuyAgainFlag, phItems.canBuyAgainFlag);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(itemId, itemCode, itemName, itemUrl, genreId, price, bId, itemReviewConfkey, adultFlag, imageUrls, canBuyAgainFlag);
  }


  @Override
  public String toString()  {
    // Each value goes through indentValue, so a nested model's multi-line toString stays indented
    // under its field label.
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistoryItems {\n");
    
    sb.append("    itemId: ").append(indentValue(itemId)).append("\n");
    sb.append("    itemCode: ").append(indentValue(itemCode)).append("\n");
    sb.append("    itemName: ").append(indentValue(itemName)).append("\n");
    sb.append("    itemUrl: ").append(indentValue(itemUrl)).append("\n");
    sb.append("    genreId: ").append(indentValue(genreId)).append("\n");
    sb.append("    price: ").append(indentValue(price)).append("\n");
    sb.append("    bId: ").append(indentValue(bId)).append("\n");
    sb.append("    itemReviewConfkey: ").append(indentValue(itemReviewConfkey)).append("\n");
    sb.append("    adultFlag: ").append(indentValue(adultFlag)).append("\n");
    sb.append("    imageUrls: ").append(indentValue(imageUrls)).append("\n");
    sb.append("    canBuyAgainFlag: ").append(indentValue(canBuyAgainFlag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as the text null; otherwise every line after the first shifts four spaces right,
    // so "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // 0 reports that no file descriptors are among the marshalled contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type, so null fields survive the trip; this order is the
    // contract the Parcel constructor reads against.
    out.writeValue(itemId);
    out.writeValue(itemCode);
    out.writeValue(itemName);
    out.writeValue(itemUrl);
    out.writeValue(genreId);
    out.writeValue(price);
    out.writeValue(bId);
    out.writeValue(itemReviewConfkey);
    out.writeValue(adultFlag);
    out.writeValue(imageUrls);
    out.writeValue(canBuyAgainFlag);
  }

  /**
   * Gson builds instances through this no-argument constructor, so fields whose keys are absent
   * keep their defaults, including the empty imageUrls list.
   */
  public PurchaseHistoryItems() {}

  /**
   * Reads the fields in the same order writeToParcel wrote them; reordering either side shifts
   * every later value onto the wrong cast.
   */
  public PurchaseHistoryItems(Parcel in) {
    this.itemId = (Integer) in.readValue(null);
    this.itemCode = (String) in.readValue(null);
    this.itemName = (String) in.readValue(null);
    this.itemUrl = (String) in.readValue(null);
    this.genreId = (Integer) in.readValue(null);
    this.price = (Integer) in.readValue(null);
    this.bId = (Integer) in.readValue(null);
    this.itemReviewConfkey = (String) in.readValue(null);
    this.adultFlag = (Integer) in.readValue(null);
    // The PHImageUrls class loader lets the list's elements be rebuilt as that type; the generic
    // cast is unchecked and relies on what writeToParcel stored.
    this.imageUrls = (List<PHImageUrls>) in.readValue(PHImageUrls.class.getClassLoader());
    this.canBuyAgainFlag = (CanBuyAgainFlagEnum) in.readValue(null);
  }

  /**
   * Android looks up this static CREATOR to unmarshal the class; newArray returns an array of
   * nulls of the requested size.
   */
  public static final Creator<PurchaseHistoryItems> CREATOR = new Creator<PurchaseHistoryItems>() {
    @Override
    public PurchaseHistoryItems createFromParcel(Parcel source) {
      return new PurchaseHistoryItems(source);
    }

    @Override
    public PurchaseHistoryItems[] newArray(int size) {
      return new PurchaseHistoryItems[size];
    }
  };
}
