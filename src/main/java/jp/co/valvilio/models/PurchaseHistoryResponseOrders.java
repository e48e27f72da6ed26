/*
 * Wraps one PurchaseHistoryOrders under the JSON key "order", the shape of each entry in the
 * response's orders list. Equality, hashing, printing and parceling all go through that single
 * field.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryResponseOrders implements Parcelable {
  @SerializedName("order")
  public PurchaseHistoryOrders order = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistoryResponseOrders phResponseOrders = (PurchaseHistoryResponseOrders) o;
    // Two wrappers compare through ObjectUtils on order only, matching the single field used by
    // hashCode.
    return ObjectUtils.Companion.areEqual(order, phResponseOrders.order);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(order);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistoryResponseOrders {\n");
    
    sb.append("    order: ").append(indentValue(order)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; other values get four spaces after each newline, so the order's
    // multi-line text nests under "order:".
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
    // Writes the single nested order, which the Parcel constructor reads back as its only value.
    out.writeValue(order);
  }

  public PurchaseHistoryResponseOrders() {}

  public PurchaseHistoryResponseOrders(Parcel in) {
    // The PurchaseHistoryOrders class loader lets the Parcel find that class's CREATOR when it
    // rebuilds the nested order.
    this.order = (PurchaseHistoryOrders) in.readValue(PurchaseHistoryOrders.class.getClassLoader());
  }

  /**
   * Static CREATOR required by Android for unmarshalling; newArray returns an array of nulls.
   */
  public static final Creator<PurchaseHistoryResponseOrders> CREATOR = new Creator<PurchaseHistoryResponseOrders>() {
    @Override
    public PurchaseHistoryResponseOrders createFromParcel(Parcel source) {
      return new PurchaseHistoryResponseOrders(source);
    }

    @Override
    public PurchaseHistoryResponseOrders[] newArray(int size) {
      return new PurchaseHistoryResponseOrders[size];
    }
  };
}
