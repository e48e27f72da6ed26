/*
 * Wraps the list of inventory entries from a JSON response so it can be compared, printed and
 * passed through a Parcel as a single value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryListResponse implements Parcelable {
  @SerializedName("inventoryInfo")
  public List<InventoryListResponseInventoryInfo> inventoryInfo;

  public InventoryListResponse() {
    // Stays null when the JSON has no inventoryInfo key, so callers must tell a null list apart
    // from an empty one.
    this.inventoryInfo = null;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryListResponse inventoryListResponse = (InventoryListResponse) o;
    // Compares the list as a whole through the shared helper, the same value that hashCode uses.
    return ObjectUtils.Companion.areEqual(this.inventoryInfo,
        inventoryListResponse.inventoryInfo);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(inventoryInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryListResponse {\n");

    // A multi-line list text is indented so it nests under its label.
    sb.append("    inventoryInfo: ")
        .append(indent(inventoryInfo))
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
    return o.toString()
        .replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list goes out as one value, and writeValue writes each element according to that
    // element's own type.
    dest.writeValue(inventoryInfo);
  }

  public InventoryListResponse(Parcel in) {
    // The element class's loader is passed so entries can be resolved while the list is rebuilt.
    // The cast is unchecked, so element types are not verified here.
    inventoryInfo = (List<InventoryListResponseInventoryInfo>) in.readValue(InventoryListResponseInventoryInfo.class.getClassLoader());
  }

  public static final Parcelable.Creator<InventoryListResponse> CREATOR =
      new Parcelable.Creator<InventoryListResponse>() {
        @Override
        public InventoryListResponse createFromParcel(Parcel source) {
          return new InventoryListResponse(source);
        }

        @Override
        public InventoryListResponse[] newArray(int size) {
          return new InventoryListResponse[size];
        }
      };
}
