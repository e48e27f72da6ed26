/*
 * Holds a browsing-history list result that Gson builds from the JSON keys num, code and items,
 * and lets it travel between Android components as a Parcelable. Parcel values carry no names, so
 * writeToParcel and the Parcel constructor must walk the three fields in the same order. CREATOR
 * hands unmarshalling to that constructor. equals, hashCode and toString all draw on the same
 * three fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class BrowsingHistoryListResponse implements Parcelable {
  /**
   * Android looks this field up by name when unparcelling, so it has to stay public, static and
   * named CREATOR.
   */
  public static final Creator<BrowsingHistoryListResponse> CREATOR = new Creator<BrowsingHistoryListResponse>() {
    @Override
    public BrowsingHistoryListResponse createFromParcel(Parcel in) {
      return new BrowsingHistoryListResponse(in);
    }

    @Override
    public BrowsingHistoryListResponse[] newArray(int size) {
      return new BrowsingHistoryListResponse[size];
    }
  };
  @SerializedName("num")
  public Integer num = null;

  @SerializedName("code")
  public Integer code = null;

  @SerializedName("items")
  public List<BrowsingHistoryListItem> items = null;

  public BrowsingHistoryListResponse() {}


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrowsingHistoryListResponse browsingHistoryListResponse = (BrowsingHistoryListResponse) o;
    return ObjectUtils.Companion.areEqual(this.num, browsingHistoryListResponse.num) &&
        ObjectUtils.Companion.areEqual(this.code, browsingHistoryListResponse.code) &&
        ObjectUtils.Companion.areEqual(this.items, browsingHistoryListResponse.items);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(num, code, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BrowsingHistoryListResponse {\n");

    sb.append("    num: ").append(toIndentedString(num)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Pushes every line after the first four spaces to the right, so that the multi-line toString of
   * a list or nested object stays under its label. A null value prints as the text null.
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
    parcel.writeValue(num);
    parcel.writeValue(code);
    parcel.writeValue(items);
  }

  /**
   * Reads in write order: num, code, items. The item class loader lets readValue rebuild the list
   * elements. The list cast is unchecked, so element types are not verified here.
   */
  public BrowsingHistoryListResponse(Parcel in) {
    num = (Integer) in.readValue(null);
    code = (Integer) in.readValue(null);
    items = (List<BrowsingHistoryListItem>) in.readValue(BrowsingHistoryListItem.class.getClassLoader());
  }
}
