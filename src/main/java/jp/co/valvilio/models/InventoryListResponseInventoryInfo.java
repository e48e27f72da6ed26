/*
 * Describes one inventory entry: an id and an inventory count, and a Ver and a Hor variant that
 * each carry a child number, a choice name, a choice id and an ordering value. It also holds
 * order-message and back-order flags and two DelvdateNumber strings. Gson fills it by serialized
 * name, starting from the no-argument constructor. It travels through a Parcel with its fourteen
 * fields written and read in one fixed order, and equals, hashCode and toString cover the same
 * fourteen fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InventoryListResponseInventoryInfo implements Parcelable {
  /**
   * Every field is boxed, so a key absent from the JSON stays null instead of taking a primitive
   * default.
   */
  @SerializedName("inventoryId")
  public Integer inventoryId;

  @SerializedName("inventory")
  public Integer inventory;

  /**
   * Ver and Hor fields come in pairs, and each pair sits side by side in equals, hashCode,
   * toString and the parcel order.
   */
  @SerializedName("childNoVer")
  public String childNoVer;

  @SerializedName("childNoHor")
  public String childNoHor;

  @SerializedName("choiceNameVer")
  public String choiceNameVer;

  @SerializedName("choiceNameHor")
  public String choiceNameHor;

  @SerializedName("choiceIdVer")
  public Integer choiceIdVer;

  @SerializedName("choiceIdHor")
  public Integer choiceIdHor;

  @SerializedName("orderByVer")
  public Integer orderByVer;

  @SerializedName("orderByHor")
  public Integer orderByHor;

  /**
   * The JSON key keeps the is prefix, so a renamed field must keep this serialized name for Gson
   * to fill it.
   */
  @SerializedName("isOrderMessage")
  public Boolean isOrderMessage;

  /**
   * Kept as a String exactly as the JSON supplies it; nothing here parses it into a number.
   */
  @SerializedName("normalDelvdateNumber")
  public String normalDelvdateNumber;

  @SerializedName("backorderDelvdateNumber")
  public String backorderDelvdateNumber;

  @SerializedName("isBackOrderFlag")
  public Boolean isBackOrderFlag;

  /**
   * All fourteen fields start null, and Gson assigns only the keys present in the JSON.
   */
  public InventoryListResponseInventoryInfo() {
    this.inventoryId = null;
    this.inventory = null;
    this.childNoVer = null;
    this.childNoHor = null;
    this.choiceNameVer = null;
    this.choiceNameHor = null;
    this.choiceIdVer = null;
    this.choiceIdHor = null;
    this.orderByVer = null;
    this.orderByHor = null;
    this.isOrderMessage = null;
    this.normalDelvdateNumber = null;
    this.backorderDelvdateNumber = null;
    this.isBackOrderFlag = null;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact runtime class match, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryListResponseInventoryInfo inventoryListResponseInventoryInfo =
        (InventoryListResponseInventoryInfo) o;
    // Compares all fourteen fields one by one. A new field must be added here, in hashCode, in
    // toString and in both parcel methods, or the sets drift apart.
    return ObjectUtils.Companion.areEqual(this.inventoryId,
        inventoryListResponseInventoryInfo.inventoryId) &&
        ObjectUtils.Companion.areEqual(this.inventory,
            inventoryListResponseInventoryInfo.inventory) &&
        ObjectUtils.Companion.areEqual(this.childNoVer,
            inventoryListResponseInventoryInfo.childNoVer) &&
        ObjectUtils.Companion.areEqual(this.childNoHor,
            inventoryListResponseInventoryInfo.childNoHor) &&
        ObjectUtils.Companion.areEqual(this.choiceNameVer,
            inventoryListResponseInventoryInfo.choiceNameVer) &&
        ObjectUtils.Companion.areEqual(this.choiceNameHor,
            inventoryListResponseInventoryInfo.choiceNameHor) &&
        ObjectUtils.Companion.areEqual(this.choiceIdVer,
            inventoryListResponseInventoryInfo.choiceIdVer) &&
        ObjectUtils.Companion.areEqual(this.choiceIdHor,
            inventoryListResponseInventoryInfo.choiceIdHor) &&
        ObjectUtils.Companion.areEqual(this.orderByVer,
            inventoryListResponseInventoryInfo.orderByVer) &&
        ObjectUtils.Companion.areEqual(this.orderByHor,
            inventoryListResponseInventoryInfo.orderByHor) &&
        ObjectUtils.Companion.areEqual(this.isOrderMessage,
            inventoryListResponseInventoryInfo.isOrderMessage) &&
        ObjectUtils.Companion.areEqual(this.normalDelvdateNumber,
            inventoryListResponseInventoryInfo.normalDelvdateNumber) &&
        ObjectUtils.Companion.areEqual(this.backorderDelvdateNumber,
            inventoryListResponseInventoryInfo.backorderDelvdateNumber) &&
        ObjectUtils.Companion.areEqual(this.isBackOrderFlag,
            inventoryListResponseInventoryInfo.isBackOrderFlag);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in declaration order, so equal entries hash
    // alike.
    return ObjectUtils.Companion.hashOf(inventoryId, inventory, childNoVer,
        childNoHor, choiceNameVer, choiceNameHor, choiceIdVer, choiceIdHor, orderByVer,
        orderByHor, isOrderMessage, normalDelvdateNumber, backorderDelvdateNumber,
        isBackOrderFlag);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryListResponseInventoryInfo {\n");

    sb.append("    inventoryId: ")
        .append(indent(inventoryId))
        .append("\n");
    sb.append("    inventory: ")
        .append(indent(inventory))
        .append("\n");
    sb.append("    childNoVer: ")
        .append(indent(childNoVer))
        .append("\n");
    sb.append("    childNoHor: ")
        .append(indent(childNoHor))
        .append("\n");
    sb.append("    choiceNameVer: ")
        .append(indent(choiceNameVer))
        .append("\n");
    sb.append("    choiceNameHor: ")
        .append(indent(choiceNameHor))
        .append("\n");
    sb.append("    choiceIdVer: ")
        .append(indent(choiceIdVer))
        .append("\n");
    sb.append("    choiceIdHor: ")
        .append(indent(choiceIdHor))
        .append("\n");
    sb.append("    orderByVer: ")
        .append(indent(orderByVer))
        .append("\n");
    sb.append("    orderByHor: ")
        .append(indent(orderByHor))
        .append("\n");
    sb.append("    isOrderMessage: ")
        .append(indent(isOrderMessage))
        .append("\n");
    sb.append("    normalDelvdateNumber: ")
        .append(indent(normalDelvdateNumber))
        .append("\n");
    sb.append("    backorderDelvdateNumber: ")
        .append(indent(backorderDelvdateNumber))
        .append("\n");
    sb.append("    isBackOrderFlag: ")
        .append(indent(isBackOrderFlag))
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
    // Indents each continuation line by four spaces so nested text lines up under its label; null
    // prints as the word null.
    return o.toString()
        .replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the parcel format. The Parcel constructor reads in the same sequence, so
    // inserting a field in only one place would shift every later value.
    dest.writeValue(inventoryId);
    dest.writeValue(inventory);
    dest.writeValue(childNoVer);
    dest.writeValue(childNoHor);
    dest.writeValue(choiceNameVer);
    dest.writeValue(choiceNameHor);
    dest.writeValue(choiceIdVer);
    dest.writeValue(choiceIdHor);
    dest.writeValue(orderByVer);
    dest.writeValue(orderByHor);
    dest.writeValue(isOrderMessage);
    dest.writeValue(normalDelvdateNumber);
    dest.writeValue(backorderDelvdateNumber);
    dest.writeValue(isBackOrderFlag);
  }

  public InventoryListResponseInventoryInfo(Parcel in) {
    // Every read uses a null class loader because only Integer, String and Boolean values appear
    // here, and the framework decodes those itself.
    inventoryId = (Integer) in.readValue(null);
    inventory = (Integer) in.readValue(null);
    childNoVer = (String) in.readValue(null);
    childNoHor = (String) in.readValue(null);
    choiceNameVer = (String) in.readValue(null);
    choiceNameHor = (String) in.readValue(null);
    choiceIdVer = (Integer) in.readValue(null);
    choiceIdHor = (Integer) in.readValue(null);
    orderByVer = (Integer) in.readValue(null);
    orderByHor = (Integer) in.readValue(null);
    isOrderMessage = (Boolean) in.readValue(null);
    normalDelvdateNumber = (String) in.readValue(null);
    backorderDelvdateNumber = (String) in.readValue(null);
    isBackOrderFlag = (Boolean) in.readValue(null);
  }

  /**
   * Android looks up this field by name and calls createFromParcel, which delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<InventoryListResponseInventoryInfo> CREATOR =
      new Parcelable.Creator<InventoryListResponseInventoryInfo>() {
        @Override
        public InventoryListResponseInventoryInfo createFromParcel(Parcel source) {
          return new InventoryListResponseInventoryInfo(source);
        }

        @Override
        public InventoryListResponseInventoryInfo[] newArray(int size) {
          // Lets the framework allocate typed arrays when it unparcels arrays of these entries.
          return new InventoryListResponseInventoryInfo[size];
        }
      };
}
