/*
 * Carries an inventory response made of a flag, a nested object holding a back-order flag and a
 * count, and a nokori value. Gson fills it from JSON, and it moves through a Parcel with its three
 * fields in a fixed order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InventoryModelResponse implements Parcelable {
  @SerializedName("inventoryFlag")
  public Integer inventoryFlag;

  /**
   * A nested object that Gson parses into its own model; it is null when the key is absent.
   */
  @SerializedName("inventoryInfo")
  public InventoryInfoInventoryModelResponse inventoryInfo;

  @SerializedName("nokori")
  public Integer nokori;

  public InventoryModelResponse() {
    // All three fields start null, so keys missing from the JSON remain null.
    this.inventoryFlag = null;
    this.inventoryInfo = null;
    this.nokori = null;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryModelResponse inventoryModelResponse = (InventoryModelResponse) o;
    // Compares the flag, the nested object through its own equality, and nokori.
    return ObjectUtils.Companion.areEqual(this.inventoryFlag,
        inventoryModelResponse.inventoryFlag) &&
        ObjectUtils.Companion.areEqual(this.inventoryInfo,
            inventoryModelResponse.inventoryInfo) && ObjectUtils.Companion.areEqual(this.nokori,
        inventoryModelResponse.nokori);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(inventoryFlag, inventoryInfo, nokori);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryModelResponse {\n");

    sb.append("    inventoryFlag: ")
        .append(indent(inventoryFlag))
        .append("\n");
    // The nested object's multi-line text is indented so its fields sit under this label.
    sb.append("    inventoryInfo: ")
        .append(indent(inventoryInfo))
        .append("\n");
    sb.append("    nokori: ")
        .append(indent(nokori))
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
    dest.writeValue(inventoryFlag);
    // The nested model is Parcelable, so writeValue stores its class name and then its own
    // writeToParcel output.
    dest.writeValue(inventoryInfo);
    dest.writeValue(nokori);
  }

  public InventoryModelResponse(Parcel in) {
    inventoryFlag = (Integer) in.readValue(null);
    // The nested type's own class loader is passed so the class named in the parcel can be found
    // while it is rebuilt.
    inventoryInfo = (InventoryInfoInventoryModelResponse) in.readValue(InventoryInfoInventoryModelResponse.class.getClassLoader());
    nokori = (Integer) in.readValue(null);
  }

  /**
   * Android finds this field by name to recreate instances from a parcel through the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<InventoryModelResponse> CREATOR =
      new Parcelable.Creator<InventoryModelResponse>() {
        @Override
        public InventoryModelResponse createFromParcel(Parcel source) {
          return new InventoryModelResponse(source);
        }

        @Override
        public InventoryModelResponse[] newArray(int size) {
          return new InventoryModelResponse[size];
        }
      };
}
