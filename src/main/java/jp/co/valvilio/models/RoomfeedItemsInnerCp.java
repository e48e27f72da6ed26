/*
 * Wraps a single nullable collectId string from JSON. equals, hashCode, toString and the Parcel
 * round trip all cover only that one field.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomfeedItemsInnerCp implements Parcelable {
  @SerializedName("collectId")
  public String collectId = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomfeedItemsInnerCp roomfeedItemsInnerCp = (RoomfeedItemsInnerCp) o;
    // Two instances are equal exactly when their collectId values match, as judged by
    // ObjectUtils.Companion.areEqual.
    return ObjectUtils.Companion.areEqual(this.collectId, roomfeedItemsInnerCp.collectId);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(collectId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedItemsInnerCp {\n");
    
    sb.append("    collectId: ").append(toIndentedString(collectId)).append("\n");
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
    // writeValue tags the value's type, so a null collectId goes through the parcel as a null
    // marker and comes back as null.
    out.writeValue(collectId);
  }

    public static final Parcelable.Creator<RoomfeedItemsInnerCp> CREATOR
            = new Parcelable.Creator<RoomfeedItemsInnerCp>() {
        @Override
        public RoomfeedItemsInnerCp createFromParcel(Parcel in) {
            return new RoomfeedItemsInnerCp(in);
        }

        @Override
        public RoomfeedItemsInnerCp[] newArray(int size) {
            return new RoomfeedItemsInnerCp[size];
        }
    };

    /**
     * Reads the single value writeToParcel wrote. A null class loader is enough for a String.
     */
    public RoomfeedItemsInnerCp(Parcel in) {
    collectId = (String) in.readValue(null);
  }

  /**
   * Gson builds instances through this constructor, then sets collectId when the key is present.
   */
  public RoomfeedItemsInnerCp() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
