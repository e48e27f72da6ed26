/*
 * Holds a back-order flag and an inventory count that Gson reads from JSON. Android components
 * carry it as a Parcelable, writing and reading both fields in the same fixed order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InventoryInfoInventoryModelResponse implements Parcelable {
  @SerializedName("backOrderFlag")
  public Boolean backOrderFlag;

  @SerializedName("inventory")
  public Integer inventory;

  /**
   * Both fields start null, so a JSON body missing either key leaves that field null rather than
   * false or zero.
   */
  public InventoryInfoInventoryModelResponse() {
    this.backOrderFlag = null;
    this.inventory = null;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps a subclass instance from ever equalling this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryInfoInventoryModelResponse inventoryInfoInventoryModelResponse =
        (InventoryInfoInventoryModelResponse) o;
    // Both fields are compared, matching the pair that hashCode hashes.
    return ObjectUtils.Companion.areEqual(this.backOrderFlag,
        inventoryInfoInventoryModelResponse.backOrderFlag) &&
        ObjectUtils.Companion.areEqual(this.inventory, inventoryInfoInventoryModelResponse.inventory);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(backOrderFlag, inventory);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryInfoInventoryModelResponse {\n");

    sb.append("    backOrderFlag: ")
        .append(indent(backOrderFlag))
        .append("\n");
    sb.append("    inventory: ")
        .append(indent(inventory))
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
    // Shifts every continuation line of the value's text four spaces to the right; a null value
    // prints as the word null.
    return o.toString()
        .replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters: the Parcel constructor reads the flag first and then the count.
    dest.writeValue(backOrderFlag);
    dest.writeValue(inventory);
  }

  public InventoryInfoInventoryModelResponse(Parcel in) {
    // A null class loader suffices because the framework decodes Boolean and Integer itself.
    backOrderFlag = (Boolean) in.readValue(null);
    inventory = (Integer) in.readValue(null);
  }

  /**
   * Android finds this field by name to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<InventoryInfoInventoryModelResponse> CREATOR =
      new Parcelable.Creator<InventoryInfoInventoryModelResponse>() {
        @Override
        public InventoryInfoInventoryModelResponse createFromParcel(Parcel source) {
          return new InventoryInfoInventoryModelResponse(source);
        }

        @Override
        public InventoryInfoInventoryModelResponse[] newArray(int size) {
          return new InventoryInfoInventoryModelResponse[size];
        }
      };
}
