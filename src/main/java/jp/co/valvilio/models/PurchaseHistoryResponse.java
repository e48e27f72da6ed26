/*
 * Models the top-level purchase history response: a paging summary plus the list of orders, each
 * order wrapped in PurchaseHistoryResponseOrders. Gson maps the "summary" and "orders" keys. The
 * object can pass through a Parcel, with writeToParcel and the Parcel constructor handling summary
 * first and then orders.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryResponse implements Parcelable {
  @SerializedName("summary")
  public PurchaseHistorySummary summary = null;

  /**
   * Starts as an empty list, so a body with no "orders" key yields an empty list instead of null.
   */
  @SerializedName("orders")
  public List<PurchaseHistoryResponseOrders> orders = new ArrayList<PurchaseHistoryResponseOrders>();

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistoryResponse phResponse = (PurchaseHistoryResponse) o;
    // Equality and hashCode both use only summary and orders.
    return ObjectUtils.Companion.areEqual(summary, phResponse.summary) &&
        ObjectUtils.Companion.areEqual(orders, phResponse.orders);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(summary, orders);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistoryResponse {\n");
    
    sb.append("    summary: ").append(indentValue(summary)).append("\n");
    sb.append("    orders: ").append(indentValue(orders)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; otherwise newlines gain four spaces, which nests the summary's and
    // orders' own toString output one level deeper.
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
    // Summary is written before orders, and the constructor must read them in that same sequence.
    out.writeValue(summary);
    out.writeValue(orders);
  }

  public PurchaseHistoryResponse() {}

  public PurchaseHistoryResponse(Parcel in) {
    // Each read passes the class loader of the type being rebuilt so the nested Parcelables can be
    // located; the list cast is unchecked.
    this.summary = (PurchaseHistorySummary) in.readValue(PurchaseHistorySummary.class.getClassLoader());
    this.orders = (List<PurchaseHistoryResponseOrders>) in.readValue(PurchaseHistoryResponseOrders.class.getClassLoader());
  }

  /**
   * Static CREATOR that Android needs to rebuild the response; newArray returns an array of nulls.
   */
  public static final Creator<PurchaseHistoryResponse> CREATOR = new Creator<PurchaseHistoryResponse>() {
    @Override
    public PurchaseHistoryResponse createFromParcel(Parcel source) {
      return new PurchaseHistoryResponse(source);
    }

    @Override
    public PurchaseHistoryResponse[] newArray(int size) {
      return new PurchaseHistoryResponse[size];
    }
  };
}
