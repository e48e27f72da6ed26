/*
 * Holds one browsing-history entry of fourteen fields, an Integer shop id and thirteen strings,
 * which Gson fills from all-lowercase JSON keys. Every value, including historyDate, is kept
 * exactly as sent, with no parsing or checks. Equality, the hash, the dump and Parcel transport
 * all walk the same fourteen fields in one fixed order, and the Parcel constructor has to repeat
 * the write order exactly.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopBrowsingHistoryItem implements Parcelable {
  /**
   * The JSON keys here are all lowercase, such as "shopid", so a reply that used "shopId" would
   * leave this field null.
   */
  @SerializedName("shopid")
  public Integer shopId = null;

  @SerializedName("shopname")
  public String shopName = null;

  @SerializedName("shopurl")
  public String shopUrl = null;

  /**
   * "url" is a separate key from "shopurl" and "shopurlfull"; this class does not link or derive
   * one from another.
   */
  @SerializedName("url")
  public String url = null;

  @SerializedName("shopurlfull")
  public String shopUrlFull = null;

  /**
   * The four logo fields are independent strings; nothing here picks between the plain and "n"
   * variants.
   */
  @SerializedName("shoplogo1")
  public String shopLogo1 = null;

  @SerializedName("shoplogo1n")
  public String shopLogo1n = null;

  @SerializedName("shoplogo2")
  public String shopLogo2 = null;

  @SerializedName("shoplogo2n")
  public String shopLogo2n = null;

  @SerializedName("servicename")
  public String serviceName = null;

  @SerializedName("serviceurl")
  public String serviceUrl = null;

  @SerializedName("serviceurlfull")
  public String serviceUrlFull = null;

  /**
   * Stored as given and never used inside this class.
   */
  @SerializedName("delurl")
  public String delUrl = null;

  /**
   * Kept as the raw JSON string, with no date parsing or format check, unlike registerTime in
   * ShopBookmarkList.
   */
  @SerializedName("historydate")
  public String historyDate = null;

  /**
   * Gson can create instances through this constructor, so any of the fourteen keys missing from
   * the reply leaves its field null.
   */
  public ShopBrowsingHistoryItem() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBrowsingHistoryItem shopBrowsingHistoryItem = (ShopBrowsingHistoryItem) o;
    // All fourteen fields must match; the check stops at the first one that differs.
    return ObjectUtils.Companion.areEqual(this.shopId, shopBrowsingHistoryItem.shopId) &&
        ObjectUtils.Companion.areEqual(this.shopName, shopBrowsingHistoryItem.shopName) &&
        ObjectUtils.Companion.areEqual(this.shopUrl, shopBrowsingHistoryItem.shopUrl) &&
        ObjectUtils.Companion.areEqual(this.url, shopBrowsingHistoryItem.url) &&
        ObjectUtils.Companion.areEqual(this.shopUrlFull, shopBrowsingHistoryItem.shopUrlFull) &&
        ObjectUtils.Companion.areEqual(this.shopLogo1, shopBrowsingHistoryItem.shopLogo1) &&
        ObjectUtils.Companion.areEqual(this.shopLogo1n, shopBrowsingHistoryItem.shopLogo1n) &&
        ObjectUtils.Companion.areEqual(this.shopLogo2, shopBrowsingHistoryItem.shopLogo2) &&
        ObjectUtils.Companion.areEqual(this.shopLogo2n, shopBrowsingHistoryItem.shopLogo2n) &&
        ObjectUtils.Companion.areEqual(this.serviceName, shopBrowsingHistoryItem.serviceName) &&
        ObjectUtils.Companion.areEqual(this.serviceUrl, shopBrowsingHistoryItem.serviceUrl) &&
        ObjectUtils.Companion.areEqual(this.serviceUrlFull, shopBrowsingHistoryItem.serviceUrlFull) &&
        ObjectUtils.Companion.areEqual(this.delUrl, shopBrowsingHistoryItem.delUrl) &&
        ObjectUtils.Companion.areEqual(this.historyDate, shopBrowsingHistoryItem.historyDate);
  }

  @Override
  public int hashCode() {
    // Lists the same fields in the same order as equals, which keeps hashes of equal items equal;
    // a field added to one must be added to the other.
    return ObjectUtils.Companion.hashOf(
          shopId,
          shopName,
          shopUrl,
          url,
          shopUrlFull,
          shopLogo1,
          shopLogo1n,
          shopLogo2,
          shopLogo2n,
          serviceName,
          serviceUrl,
          serviceUrlFull,
          delUrl,
          historyDate);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBrowsingHistoryItem {\n");
    
    // The labels use the lowercase JSON key names rather than the Java field names, so the dump
    // reads like the wire form.
    sb.append("    shopid: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    shopname: ").append(toIndentedString(shopName)).append("\n");
    sb.append("    shopurl: ").append(toIndentedString(shopUrl)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    shopurlfull: ").append(toIndentedString(shopUrlFull)).append("\n");
    sb.append("    shoplogo1: ").append(toIndentedString(shopLogo1)).append("\n");
    sb.append("    shoplogo1n: ").append(toIndentedString(shopLogo1n)).append("\n");
    sb.append("    shoplogo2: ").append(toIndentedString(shopLogo2)).append("\n");
    sb.append("    shoplogo2n: ").append(toIndentedString(shopLogo2n)).append("\n");
    sb.append("    servicename: ").append(toIndentedString(serviceName)).append("\n");
    sb.append("    serviceurl: ").append(toIndentedString(serviceUrl)).append("\n");
    sb.append("    serviceurlfull: ").append(toIndentedString(serviceUrlFull)).append("\n");
    sb.append("    delurl: ").append(toIndentedString(delUrl)).append("\n");
    sb.append("    historydate: ").append(toIndentedString(historyDate)).append("\n");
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
    // Multi-line values get four extra spaces after each line break; the plain strings in this
    // class normally pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }



  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The fourteen values are written in a fixed order, and the Parcel constructor reads them back
    // in exactly this order.
    out.writeValue(shopId);
    out.writeValue(shopName);
    out.writeValue(shopUrl);
    out.writeValue(url);
    out.writeValue(shopUrlFull);
    out.writeValue(shopLogo1);
    out.writeValue(shopLogo1n);
    out.writeValue(shopLogo2);
    out.writeValue(shopLogo2n);
    out.writeValue(serviceName);
    out.writeValue(serviceUrl);
    out.writeValue(serviceUrlFull);
    out.writeValue(delUrl);
    out.writeValue(historyDate);
  }

  public static final Parcelable.Creator<ShopBrowsingHistoryItem> CREATOR = new Parcelable.Creator<ShopBrowsingHistoryItem>() {
    public ShopBrowsingHistoryItem createFromParcel(Parcel in) {
      return new ShopBrowsingHistoryItem(in);
    }

    public ShopBrowsingHistoryItem[] newArray(int size) {
      return new ShopBrowsingHistoryItem[size];
    }
  };

  public ShopBrowsingHistoryItem(Parcel in) {
    // Every field is an Integer or a String, which Parcel rebuilds without an app class loader, so
    // null is passed for each read.
    shopId = (Integer) in.readValue(null);
    shopName = (String) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    url = (String) in.readValue(null);
    shopUrlFull = (String) in.readValue(null);
    shopLogo1 = (String) in.readValue(null);
    shopLogo1n = (String) in.readValue(null);
    shopLogo2 = (String) in.readValue(null);
    shopLogo2n = (String) in.readValue(null);
    serviceName = (String) in.readValue(null);
    serviceUrl = (String) in.readValue(null);
    serviceUrlFull = (String) in.readValue(null);
    delUrl = (String) in.readValue(null);
    // Exactly fourteen values are read, leaving the parcel positioned right after this item, where
    // a list holding it expects the next element to start.
    historyDate = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
