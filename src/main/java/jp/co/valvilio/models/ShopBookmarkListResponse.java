/*
 * Holds a response of a Status2 object, a Meta2 object and a list of ShopBookmarkList entries,
 * read by Gson from the "status", "meta" and "data" keys. When Gson reads the data array, it
 * parses each entry with that entry's own field annotations, including the registerTime date
 * adapter. All three fields feed equality, the hash, the dump and Parcel transport, which writes
 * and reads them in the order status, meta, data.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopBookmarkListResponse implements Parcelable {
  @SerializedName("status")
  public Status2 status = null;

  @SerializedName("meta")
  public Meta2 meta = null;

  /**
   * Null when the key is absent; an empty JSON array yields an empty list.
   */
  @SerializedName("data")
  public List<ShopBookmarkList> data = null;

  public ShopBookmarkListResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBookmarkListResponse shopBookmarkListResponse = (ShopBookmarkListResponse) o;
    // All three fields must match, so two responses with the same entries but different meta are
    // not equal.
    return ObjectUtils.Companion.areEqual(this.status, shopBookmarkListResponse.status) &&
        ObjectUtils.Companion.areEqual(this.meta, shopBookmarkListResponse.meta) &&
        ObjectUtils.Companion.areEqual(this.data, shopBookmarkListResponse.data);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(
          status,
          meta,
          data);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBookmarkListResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    meta: ").append(toIndentedString(meta)).append("\n");
    // The list's text contains each entry's multi-line dump, which toIndentedString pushes four
    // spaces to the right.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
    out.writeValue(status);
    out.writeValue(meta);
    // The list is written last, and each entry is written through ShopBookmarkList.writeToParcel
    // with its class name in front.
    out.writeValue(data);
  }

  public static final Parcelable.Creator<ShopBookmarkListResponse> CREATOR = new Parcelable.Creator<ShopBookmarkListResponse>() {
    public ShopBookmarkListResponse createFromParcel(Parcel in) {
      return new ShopBookmarkListResponse(in);
    }

    public ShopBookmarkListResponse[] newArray(int size) {
      return new ShopBookmarkListResponse[size];
    }
  };

  public ShopBookmarkListResponse(Parcel in) {
    status = (Status2) in.readValue(Status2.class.getClassLoader());
    meta = (Meta2) in.readValue(Meta2.class.getClassLoader());
    // The element class loader is ShopBookmarkList's, so readValue can find that class's CREATOR
    // for each entry; this read must come after status and meta to match the write order.
    data = (List<ShopBookmarkList>) in.readValue(ShopBookmarkList.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
