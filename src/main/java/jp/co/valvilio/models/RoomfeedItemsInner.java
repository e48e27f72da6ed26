/*
 * Holds one feed entry. It has image URLs with image height and width, user name, comment and
 * image, item price and like count, item and shop identifiers, names and URLs, and a nested cp
 * object. Gson fills the nineteen fields from JSON by their annotated keys. writeToParcel and the
 * Parcel constructor move the same nineteen fields in one shared order. equals, hashCode and
 * toString also cover all nineteen fields. Keep every one of these lists in step when a field is
 * added or removed.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 詳細データ
 */
public class RoomfeedItemsInner implements Parcelable {
  @SerializedName("ichibaItemImg")
  public String ichibaItemImg = null;

  @SerializedName("roomItemImg")
  public String roomItemImg = null;

  @SerializedName("userImg")
  public String userImg = null;

  /**
   * Height, width, price and like count are boxed Integers. A key missing from the JSON leaves
   * null, not 0, so code that reads them must handle null before unboxing.
   */
  @SerializedName("roomItemImgHeight")
  public Integer roomItemImgHeight = null;

  @SerializedName("roomItemImgWidth")
  public Integer roomItemImgWidth = null;

  @SerializedName("userName")
  public String userName = null;

  @SerializedName("userComment")
  public String userComment = null;

  @SerializedName("itemPrice")
  public Integer itemPrice = null;

  @SerializedName("cntLikes")
  public Integer cntLikes = null;

  /**
   * itemId, itemCode, shopId and shopCode are kept as Strings even when they look numeric.
   * Equality and parcelling treat them as text.
   */
  @SerializedName("itemId")
  public String itemId = null;

  @SerializedName("itemCode")
  public String itemCode = null;

  @SerializedName("shopId")
  public String shopId = null;

  @SerializedName("shopCode")
  public String shopCode = null;

  @SerializedName("shopName")
  public String shopName = null;

  @SerializedName("itemUrl")
  public String itemUrl = null;

  @SerializedName("itemName")
  public String itemName = null;

  @SerializedName("collectUrl")
  public String collectUrl = null;

  @SerializedName("roomUserUrl")
  public String roomUserUrl = null;

  /**
   * Nested model. It is compared, hashed, printed and parcelled as one value.
   */
  @SerializedName("cp")
  public RoomfeedItemsInnerCp cp = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomfeedItemsInner roomfeedItemsInner = (RoomfeedItemsInner) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    // The && chain stops at the first field that differs. Every one of the nineteen fields must
    // match for the result to be true.
    return objectUtils.areEqual(this.ichibaItemImg, roomfeedItemsInner.ichibaItemImg) &&
        objectUtils.areEqual(this.roomItemImg, roomfeedItemsInner.roomItemImg) &&
        objectUtils.areEqual(this.userImg, roomfeedItemsInner.userImg) &&
        objectUtils.areEqual(this.roomItemImgHeight, roomfeedItemsInner.roomItemImgHeight) &&
        objectUtils.areEqual(this.roomItemImgWidth, roomfeedItemsInner.roomItemImgWidth) &&
        objectUtils.areEqual(this.userName, roomfeedItemsInner.userName) &&
        objectUtils.areEqual(this.userComment, roomfeedItemsInner.userComment) &&
        objectUtils.areEqual(this.itemPrice, roomfeedItemsInner.itemPrice) &&
        objectUtils.areEqual(this.cntLikes, roomfeedItemsInner.cntLikes) &&
        objectUtils.areEqual(this.itemId, roomfeedItemsInner.itemId) &&
        objectUtils.areEqual(this.itemCode, roomfeedItemsInner.itemCode) &&
        objectUtils.areEqual(this.shopId, roomfeedItemsInner.shopId) &&
        objectUtils.areEqual(this.shopCode, roomfeedItemsInner.shopCode) &&
        objectUtils.areEqual(this.shopName, roomfeedItemsInner.shopName) &&
        objectUtils.areEqual(this.itemUrl, roomfeedItemsInner.itemUrl) &&
        objectUtils.areEqual(this.itemName, roomfeedItemsInner.itemName) &&
        objectUtils.areEqual(this.collectUrl, roomfeedItemsInner.collectUrl) &&
        objectUtils.areEqual(this.roomUserUrl, roomfeedItemsInner.roomUserUrl) &&
        objectUtils.areEqual(this.cp, roomfeedItemsInner.cp);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields equals compares, so equal entries always give equal hash
    // codes.
    return ObjectUtils.Companion.hashOf(ichibaItemImg, roomItemImg, userImg, roomItemImgHeight, roomItemImgWidth, userName, userComment, itemPrice, cntLikes, itemId, itemCode, shopId, shopCode, shopName, itemUrl, itemName, collectUrl, roomUserUrl, cp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedItemsInner {\n");
    
    sb.append("    ichibaItemImg: ").append(toIndentedString(ichibaItemImg)).append("\n");
    sb.append("    roomItemImg: ").append(toIndentedString(roomItemImg)).append("\n");
    sb.append("    userImg: ").append(toIndentedString(userImg)).append("\n");
    sb.append("    roomItemImgHeight: ").append(toIndentedString(roomItemImgHeight)).append("\n");
    sb.append("    roomItemImgWidth: ").append(toIndentedString(roomItemImgWidth)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    userComment: ").append(toIndentedString(userComment)).append("\n");
    sb.append("    itemPrice: ").append(toIndentedString(itemPrice)).append("\n");
    sb.append("    cntLikes: ").append(toIndentedString(cntLikes)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    itemCode: ").append(toIndentedString(itemCode)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    shopCode: ").append(toIndentedString(shopCode)).append("\n");
    sb.append("    shopName: ").append(toIndentedString(shopName)).append("\n");
    sb.append("    itemUrl: ").append(toIndentedString(itemUrl)).append("\n");
    sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
    sb.append("    collectUrl: ").append(toIndentedString(collectUrl)).append("\n");
    sb.append("    roomUserUrl: ").append(toIndentedString(roomUserUrl)).append("\n");
    // cp prints its own "class RoomfeedItemsInnerCp {" block. Indentation nests it under this
    // label.
    sb.append("    cp: ").append(toIndentedString(cp)).append("\n");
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
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Eighteen plain values are written first and cp last. Any change to this order must also
    // change the constructor.
    out.writeValue(ichibaItemImg);
    out.writeValue(roomItemImg);
    out.writeValue(userImg);
    out.writeValue(roomItemImgHeight);
    out.writeValue(roomItemImgWidth);
    out.writeValue(userName);
    out.writeValue(userComment);
    out.writeValue(itemPrice);
    out.writeValue(cntLikes);
    out.writeValue(itemId);
    out.writeValue(itemCode);
    out.writeValue(shopId);
    out.writeValue(shopCode);
    out.writeValue(shopName);
    out.writeValue(itemUrl);
    out.writeValue(itemName);
    out.writeValue(collectUrl);
    out.writeValue(roomUserUrl);
    // cp is Parcelable. writeValue records its class name and then calls its own writeToParcel.
    out.writeValue(cp);
  }

    public static final Parcelable.Creator<RoomfeedItemsInner> CREATOR
            = new Parcelable.Creator<RoomfeedItemsInner>() {
        @Override
        public RoomfeedItemsInner createFromParcel(Parcel in) {
            return new RoomfeedItemsInner(in);
        }

        @Override
        public RoomfeedItemsInner[] newArray(int size) {
            return new RoomfeedItemsInner[size];
        }
    };

    /**
     * Reads positionally in the order writeToParcel wrote. Image height comes fifth-from-first as
     * the fourth value, and width as the fifth. Swapping two String or two Integer reads would
     * pass silently with values in the wrong fields.
     */
    public RoomfeedItemsInner(Parcel in) {
    ichibaItemImg = (String) in.readValue(null);
    roomItemImg = (String) in.readValue(null);
    userImg = (String) in.readValue(null);
    roomItemImgHeight = (Integer) in.readValue(null);
    roomItemImgWidth = (Integer) in.readValue(null);
    userName = (String) in.readValue(null);
    userComment = (String) in.readValue(null);
    itemPrice = (Integer) in.readValue(null);
    cntLikes = (Integer) in.readValue(null);
    itemId = (String) in.readValue(null);
    itemCode = (String) in.readValue(null);
    shopId = (String) in.readValue(null);
    shopCode = (String) in.readValue(null);
    shopName = (String) in.readValue(null);
    itemUrl = (String) in.readValue(null);
    itemName = (String) in.readValue(null);
    collectUrl = (String) in.readValue(null);
    roomUserUrl = (String) in.readValue(null);
    // Only cp needs a class loader, so readValue can find RoomfeedItemsInnerCp's CREATOR. The
    // earlier reads pass null because String and Integer are platform types.
    cp = (RoomfeedItemsInnerCp) in.readValue(RoomfeedItemsInnerCp.class.getClassLoader());
  }

  /**
   * Used by Gson before it assigns the JSON keys. Absent keys keep the null initialisers.
   */
  public RoomfeedItemsInner() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
