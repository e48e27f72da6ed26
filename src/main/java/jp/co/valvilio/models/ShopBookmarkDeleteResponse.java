/*
 * Holds a response made of a Status2 object and a ShopBookmarkDelete payload, filled by Gson from
 * the "status" and "data" keys. Equality, the hash and the text dump all use both fields. Parcel
 * transport writes status and then data, and the Parcel constructor must read them back in that
 * same order or the casts fail.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopBookmarkDeleteResponse implements Parcelable {
  @SerializedName("status")
  public Status2 status = null;

  @SerializedName("data")
  public ShopBookmarkDelete data = null;

  /**
   * Gson can create instances through this constructor; fields whose keys are missing from the
   * JSON stay null.
   */
  public ShopBookmarkDeleteResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or an object of any other class, including a subclass, is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBookmarkDeleteResponse shopBookmarkDeleteResponse = (ShopBookmarkDeleteResponse) o;
    return ObjectUtils.Companion.areEqual(this.status, shopBookmarkDeleteResponse.status) &&
        ObjectUtils.Companion.areEqual(this.data, shopBookmarkDeleteResponse.data);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal responses always hash alike; a new field must
    // be added to both.
    return ObjectUtils.Companion.hashOf(
          status,
          data);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBookmarkDeleteResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    // The payload's own toString is multi-line, and toIndentedString shifts its inner lines four
    // spaces so they sit under the "data:" label.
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
    // A null value prints as the word null rather than throwing, so the dump works on a partly
    // filled response.
    return o.toString().replace("\n", "\n    ");
  }



  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Order matters: status is written first and data second, matching the reads in the Parcel
    // constructor.
    out.writeValue(status);
    out.writeValue(data);
  }

  public static final Parcelable.Creator<ShopBookmarkDeleteResponse> CREATOR = new Parcelable.Creator<ShopBookmarkDeleteResponse>() {
    public ShopBookmarkDeleteResponse createFromParcel(Parcel in) {
      return new ShopBookmarkDeleteResponse(in);
    }

    public ShopBookmarkDeleteResponse[] newArray(int size) {
      return new ShopBookmarkDeleteResponse[size];
    }
  };

  public ShopBookmarkDeleteResponse(Parcel in) {
    // The class loader passed to each readValue must be able to load the class written for that
    // field, or the value cannot be rebuilt.
    status = (Status2) in.readValue(Status2.class.getClassLoader());
    data = (ShopBookmarkDelete) in.readValue(ShopBookmarkDelete.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
