/*
 * Wraps a single purchase history item under the JSON key "item", which is the shape of each entry
 * in an order's items list. Equality, hashing, printing and parceling all work on that one field.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryOrdersItems implements Parcelable {
  @SerializedName("item")
  public PurchaseHistoryItems item = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistoryOrdersItems phOrdersItems = (PurchaseHistoryOrdersItems) o;
    // Equality and hashCode rest on item alone, compared and hashed through ObjectUtils.
    return ObjectUtils.Companion.areEqual(item, phOrdersItems.item);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(item);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistoryOrdersItems {\n");
    
    sb.append("    item: ").append(indentValue(item)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; any other value gets four spaces after each of its newlines, so the
    // item's fields nest under the "item:" label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The nested item is written as one Parcelable value, and the constructor reads exactly one
    // value back.
    out.writeValue(item);
  }

  public PurchaseHistoryOrdersItems() {}

  public PurchaseHistoryOrdersItems(Parcel in) {
    // PurchaseHistoryItems' class loader is passed so its CREATOR can be found when the nested
    // item is rebuilt.
    this.item = (PurchaseHistoryItems) in.readValue(PurchaseHistoryItems.class.getClassLoader());
  }

  /**
   * Static CREATOR used by Android to unmarshal the wrapper; newArray yields an array of nulls.
   */
  public static final Creator<PurchaseHistoryOrdersItems> CREATOR = new Creator<PurchaseHistoryOrdersItems>() {
    @Override
    public PurchaseHistoryOrdersItems createFromParcel(Parcel source) {
      return new PurchaseHistoryOrdersItems(source);
    }

    @Override
    public PurchaseHistoryOrdersItems[] newArray(int size) {
      return new PurchaseHistoryOrdersItems[size];
    }
  };
}
