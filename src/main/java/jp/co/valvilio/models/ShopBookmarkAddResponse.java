/*
 * Holds a response made of a Status2 object and a ShopBookmarkAdd payload, which Gson fills from
 * the JSON keys "status" and "data". The same two fields drive value equality, the hash, a
 * readable dump and Android Parcel transport. writeToParcel and the Parcel constructor must handle
 * status first and data second, because a Parcel is read back strictly in the order it was
 * written.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopBookmarkAddResponse implements Parcelable {
  @SerializedName("status")
  public Status2 status = null;

  @SerializedName("data")
  public ShopBookmarkAdd data = null;

  /**
   * Gson can build instances through this no-argument constructor, so a reply lacking either key
   * leaves that field null.
   */
  public ShopBookmarkAddResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // plain ShopBookmarkAddResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBookmarkAddResponse shopBookmarkAddResponse = (ShopBookmarkAddResponse) o;
    return ObjectUtils.Companion.areEqual(this.status, shopBookmarkAddResponse.status) &&
        ObjectUtils.Companion.areEqual(this.data, shopBookmarkAddResponse.data);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(
          status,
          data);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBookmarkAddResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Each line break inside the nested text gains four spaces, so "a\nb" becomes "a\n    b" and a
    // nested block lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }



  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order here is the wire format: the Parcel constructor below reads status first and data
    // second.
    out.writeValue(status);
    out.writeValue(data);
  }

  public static final Parcelable.Creator<ShopBookmarkAddResponse> CREATOR = new Parcelable.Creator<ShopBookmarkAddResponse>() {
    public ShopBookmarkAddResponse createFromParcel(Parcel in) {
      return new ShopBookmarkAddResponse(in);
    }

    public ShopBookmarkAddResponse[] newArray(int size) {
      return new ShopBookmarkAddResponse[size];
    }
  };

  public ShopBookmarkAddResponse(Parcel in) {
    // readValue uses the given class loader to find the class that was written; a field that was
    // null when written comes back as null.
    status = (Status2) in.readValue(Status2.class.getClassLoader());
    data = (ShopBookmarkAdd) in.readValue(ShopBookmarkAdd.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
