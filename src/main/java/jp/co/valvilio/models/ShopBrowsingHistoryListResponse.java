/*
 * Holds a response of an Integer code, an Integer num and a list of ShopBrowsingHistoryItem
 * entries, read by Gson from the "code", "num" and "shops" keys. It has no Status2 object like the
 * bookmark responses; the code is a bare number. Equality, the hash, the dump and Parcel transport
 * all use the three fields in the order code, num, shops.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopBrowsingHistoryListResponse implements Parcelable {
  @SerializedName("code")
  public Integer code = null;

  /**
   * num is stored as sent and never compared with shops.size(), so the two can disagree.
   */
  @SerializedName("num")
  public Integer num = null;

  /**
   * Null when the key is absent; each element is parsed with the lowercase key mapping declared in
   * ShopBrowsingHistoryItem.
   */
  @SerializedName("shops")
  public List<ShopBrowsingHistoryItem> shops = null;

  public ShopBrowsingHistoryListResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBrowsingHistoryListResponse shopBrowsingHistoryListResponse = (ShopBrowsingHistoryListResponse) o;
    // Two responses are equal only when code, num and the whole item list match, item by item.
    return ObjectUtils.Companion.areEqual(this.code, shopBrowsingHistoryListResponse.code) &&
        ObjectUtils.Companion.areEqual(this.num, shopBrowsingHistoryListResponse.num) &&
        ObjectUtils.Companion.areEqual(this.shops, shopBrowsingHistoryListResponse.shops);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(
          code,
          num,
          shops);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBrowsingHistoryListResponse {\n");
    
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    num: ").append(toIndentedString(num)).append("\n");
    // Each item's multi-line dump is nested inside the list text and shifted four spaces by
    // toIndentedString.
    sb.append("    shops: ").append(toIndentedString(shops)).append("\n");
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
    out.writeValue(code);
    out.writeValue(num);
    // Each item in the list is written with its class name followed by its own writeToParcel
    // output.
    out.writeValue(shops);
  }

  public static final Parcelable.Creator<ShopBrowsingHistoryListResponse> CREATOR = new Parcelable.Creator<ShopBrowsingHistoryListResponse>() {
    public ShopBrowsingHistoryListResponse createFromParcel(Parcel in) {
      return new ShopBrowsingHistoryListResponse(in);
    }

    public ShopBrowsingHistoryListResponse[] newArray(int size) {
      return new ShopBrowsingHistoryListResponse[size];
    }
  };

  public ShopBrowsingHistoryListResponse(Parcel in) {
    code = (Integer) in.readValue(null);
    num = (Integer) in.readValue(null);
    // The ShopBrowsingHistoryItem class loader lets readValue locate that class's CREATOR for each
    // element, while the two Integers before it need no loader.
    shops = (List<ShopBrowsingHistoryItem>) in.readValue(ShopBrowsingHistoryItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
