/*
 * Holds the paging summary of a purchase history response: total count, current page, number
 * fetched and last page. Each value is an Integer that stays null when its key is absent. Gson
 * fills the fields by key. The four values go through a Parcel in the fixed order total, page,
 * hits, pageCount.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PurchaseHistorySummary implements Parcelable {
  /**
   * 総数
   */
  @SerializedName("total")
  public Integer total = null;

  /**
   * 現在ページ
   */
  @SerializedName("page")
  public Integer page = null;

  /**
   * 取得数
   */
  @SerializedName("hits")
  public Integer hits = null;

  /**
   * 最終ページ
   */
  @SerializedName("pageCount")
  public Integer pageCount = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseHistorySummary phSummary = (PurchaseHistorySummary) o;
    // Compares all four paging fields through ObjectUtils, the same set that hashCode hashes.
    return ObjectUtils.Companion.areEqual(total, phSummary.total) &&
        ObjectUtils.Companion.areEqual(page, phSummary.page) &&
        ObjectUtils.Companion.areEqual(hits, phSummary.hits) &&
        ObjectUtils.Companion.areEqual(pageCount, phSummary.pageCount);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(total, page, hits, pageCount);
  }


  @Override
  public String toString()  {
    // Each Integer passes through indentValue, which matters only for null here, since a number's
    // text has no newlines.
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseHistorySummary {\n");
    
    sb.append("    total: ").append(indentValue(total)).append("\n");
    sb.append("    page: ").append(indentValue(page)).append("\n");
    sb.append("    hits: ").append(indentValue(hits)).append("\n");
    sb.append("    pageCount: ").append(indentValue(pageCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; otherwise every newline is followed by four added spaces.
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
    // writeValue records each Integer's type along with the value, so a null count round-trips as
    // null rather than 0.
    out.writeValue(total);
    out.writeValue(page);
    out.writeValue(hits);
    out.writeValue(pageCount);
  }

  public PurchaseHistorySummary() {}

  /**
   * Reads in the order written; moving a line here or in writeToParcel would swap values such as
   * page and hits without any error, since all four are Integers.
   */
  public PurchaseHistorySummary(Parcel in) {
    this.total = (Integer) in.readValue(null);
    this.page = (Integer) in.readValue(null);
    this.hits = (Integer) in.readValue(null);
    this.pageCount = (Integer) in.readValue(null);
  }

  /**
   * Static CREATOR used by Android to rebuild the summary; newArray yields an array of nulls.
   */
  public static final Creator<PurchaseHistorySummary> CREATOR = new Creator<PurchaseHistorySummary>() {
    @Override
    public PurchaseHistorySummary createFromParcel(Parcel source) {
      return new PurchaseHistorySummary(source);
    }

    @Override
    public PurchaseHistorySummary[] newArray(int size) {
      return new PurchaseHistorySummary[size];
    }
  };
}
