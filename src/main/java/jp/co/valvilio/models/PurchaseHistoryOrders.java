/*
 * Holds one order from the purchase history JSON: shop details, links, flags and the list of
 * purchased items, each item wrapped in a PurchaseHistoryOrdersItems. Gson fills the fields from
 * the @SerializedName keys, and the class also travels as a Parcelable. equals, hashCode,
 * toString, writeToParcel and the Parcel constructor each cover the same eleven fields. The last
 * two of those must share one fixed order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryOrders implements Parcelable {
  /**
   * 注文番号
   */
  @SerializedName("orderNumber")
  public String orderNumber = null;

  /**
   * 注文日時
   */
  @SerializedName("orderDate")
  public String orderDate = null;

  /**
   * ショップID
   */
  @SerializedName("shopId")
  public Integer shopId = null;

  /**
   * ショップURL
   */
  @SerializedName("shopUrl")
  public String shopUrl = null;

  /**
   * ショップ名
   */
  @SerializedName("shopName")
  public String shopName = null;

  /**
   * 購入形式
   */
  @SerializedName("buyType")
  public Integer buyType = null;

  /**
   * ショップレビュー権限キー
   */
  @SerializedName("shopReviewConfkey")
  public String shopReviewConfkey = null;

  /**
   * Each entry wraps one item under an "item" key; the list starts empty, so a response with no
   * "items" key leaves an empty list rather than null.
   */
  @SerializedName("items")
  public List<PurchaseHistoryOrdersItems> items = new ArrayList<PurchaseHistoryOrdersItems>();

  /**
   * 注文詳細URL
   */
  @SerializedName("orderDetailsUrl")
  public String orderDetailsUrl = null;

  /**
   * 注文詳細URLをアプリ内で表示可能か
   */
  @SerializedName("canDisplayInNativeAppFlag")
  public Integer canDisplayInNativeAppFlag = null;

  /**
   * お問い合わせURL
   */
  @SerializedName("inquiryUrl")
  public String inquiryUrl = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistoryOrders phOrders = (PurchaseHistoryOrders) o;
    // Uses the same fields as hashCode; keeping the two in step keeps equal orders hashing alike.
    return ObjectUtils.Companion.areEqual(orderNumber, phOrders.orderNumber) &&
        ObjectUtils.Companion.areEqual(orderDate, phOrders.orderDate) &&
        ObjectUtils.Companion.areEqual(shopId, phOrders.shopId) &&
        ObjectUtils.Companion.areEqual(shopUrl, phOrders.shopUrl) &&
        ObjectUtils.Companion.areEqual(shopName, phOrders.shopName) &&
        ObjectUtils.Companion.areEqual(buyType, phOrders.buyType) &&
        ObjectUtils.Companion.areEqual(shopReviewConfkey, phOrders.shopReviewConfkey) &&
        ObjectUtils.Companion.areEqual(items, phOrders.items) &&
        ObjectUtils.Companion.areEqual(orderDetailsUrl, phOrders.orderDetailsUrl) &&
        ObjectUtils.Companion.areEqual(canDisplayInNativeAppFlag, phOrders.canDisplayInNativeAppFlag) &&
        ObjectUtils.Companion.areEqual(inquiryUrl, phOrders.inquiryUrl);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(orderNumber, orderDate, shopId, shopUrl, shopName, buyType, shopReviewConfkey, items, orderDetailsUrl, canDisplayInNativeAppFlag, inquiryUrl);
  }


  @Override
  public String toString()  {
    // Nested items print through indentValue, so each wrapper's lines sit four spaces deeper than
    // this object's labels.
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistoryOrders {\n");
    
    sb.append("    orderNumber: ").append(indentValue(orderNumber)).append("\n");
    sb.append("    orderDate: ").append(indentValue(orderDate)).append("\n");
    sb.append("    shopId: ").append(indentValue(shopId)).append("\n");
    sb.append("    shopUrl: ").append(indentValue(shopUrl)).append("\n");
    sb.append("    shopName: ").append(indentValue(shopName)).append("\n");
    sb.append("    buyType: ").append(indentValue(buyType)).append("\n");
    sb.append("    shopReviewConfkey: ").append(indentValue(shopReviewConfkey)).append("\n");
    sb.append("    items: ").append(indentValue(items)).append("\n");
    sb.append("    orderDetailsUrl: ").append(indentValue(orderDetailsUrl)).append("\n");
    sb.append("    canDisplayInNativeAppFlag: ").append(indentValue(canDisplayInNativeAppFlag)).append("\n");
    sb.append("    inquiryUrl: ").append(indentValue(inquiryUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as the word null; otherwise four spaces are added after each newline, so "a\nb"
    // becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are marshalled.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue records each value's type so null fields round-trip; this sequence must match the
    // reads in the Parcel constructor.
    out.writeValue(orderNumber);
    out.writeValue(orderDate);
    out.writeValue(shopId);
    out.writeValue(shopUrl);
    out.writeValue(shopName);
    out.writeValue(buyType);
    out.writeValue(shopReviewConfkey);
    out.writeValue(items);
    out.writeValue(orderDetailsUrl);
    out.writeValue(canDisplayInNativeAppFlag);
    out.writeValue(inquiryUrl);
  }

  /**
   * Used for construction without a Parcel, including by Gson, which leaves fields at their
   * defaults when their keys are absent.
   */
  public PurchaseHistoryOrders() {}

  /**
   * Reads back in write order; a mismatch would hand a value to the wrong cast and fail at
   * runtime.
   */
  public PurchaseHistoryOrders(Parcel in) {
    this.orderNumber = (String) in.readValue(null);
    this.orderDate = (String) in.readValue(null);
    this.shopId = (Integer) in.readValue(null);
    this.shopUrl = (String) in.readValue(null);
    this.shopName = (String) in.readValue(null);
    this.buyType = (Integer) in.readValue(null);
    this.shopReviewConfkey = (String) in.readValue(null);
    // The element class loader is passed so the Parcelable entries can be found and rebuilt; the
    // generic cast is unchecked.
    this.items = (List<PurchaseHistoryOrdersItems>) in.readValue(PurchaseHistoryOrdersItems.class.getClassLoader());
    this.orderDetailsUrl = (String) in.readValue(null);
    this.canDisplayInNativeAppFlag = (Integer) in.readValue(null);
    this.inquiryUrl = (String) in.readValue(null);
  }

  /**
   * Static CREATOR that Android requires to rebuild this class from a Parcel; newArray yields an
   * array of nulls.
   */
  public static final Creator<PurchaseHistoryOrders> CREATOR = new Creator<PurchaseHistoryOrders>() {
    @Override
    public PurchaseHistoryOrders createFromParcel(Parcel source) {
      return new PurchaseHistoryOrders(source);
    }

    @Override
    public PurchaseHistoryOrders[] newArray(int size) {
      return new PurchaseHistoryOrders[size];
    }
  };
}
