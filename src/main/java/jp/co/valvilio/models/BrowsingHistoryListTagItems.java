/*
 * Carries three tag strings from a JSON object: unusedNaviTags, commonTags and uniqueTags, each
 * left null when its key is absent. The class can ride in an Intent or Bundle as a Parcelable.
 * writeToParcel writes the strings in declaration order, and the Parcel constructor reads them
 * back in that same order. equals and hashCode both draw on exactly these three fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public class BrowsingHistoryListTagItems implements Parcelable{
  public static final Creator<BrowsingHistoryListTagItems> CREATOR = new Creator<BrowsingHistoryListTagItems>() {
    @Override
    public BrowsingHistoryListTagItems createFromParcel(Parcel in) {
      return new BrowsingHistoryListTagItems(in);
    }

    @Override
    public BrowsingHistoryListTagItems[] newArray(int size) {
      return new BrowsingHistoryListTagItems[size];
    }
  };
  @SerializedName("unusedNaviTags")
  public String unusedNaviTags = null;

  @SerializedName("commonTags")
  public String commonTags = null;

  @SerializedName("uniqueTags")
  public String uniqueTags = null;

  public BrowsingHistoryListTagItems() {}


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrowsingHistoryListTagItems browsingHistoryListTagItems = (BrowsingHistoryListTagItems) o;
    return ObjectUtils.Companion.areEqual(this.unusedNaviTags, browsingHistoryListTagItems.unusedNaviTags) &&
        ObjectUtils.Companion.areEqual(this.commonTags, browsingHistoryListTagItems.commonTags) &&
        ObjectUtils.Companion.areEqual(this.uniqueTags, browsingHistoryListTagItems.uniqueTags);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(unusedNaviTags, commonTags, uniqueTags);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BrowsingHistoryListTagItems {\n");

    sb.append("    unusedNaviTags: ").append(toIndentedString(unusedNaviTags)).append("\n");
    sb.append("    commonTags: ").append(toIndentedString(commonTags)).append("\n");
    sb.append("    uniqueTags: ").append(toIndentedString(uniqueTags)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four more spaces, so a nested multi-line toString stays
   * under its label. For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
   * }". A null prints as the text null.
   */
  public final String toIndentedString(Object o) {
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
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(unusedNaviTags);
    parcel.writeValue(commonTags);
    parcel.writeValue(uniqueTags);
  }

  /**
   * A null class loader is enough here because every value is a String. The order must match
   * writeToParcel.
   */
  public BrowsingHistoryListTagItems(Parcel in) {
    unusedNaviTags = (String) in.readValue(null);
    commonTags = (String) in.readValue(null);
    uniqueTags = (String) in.readValue(null);
  }
}
