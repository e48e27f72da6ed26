/*
 * Holds the body of a feed response: paging numbers, a tracking string and the list of feed
 * entries in items. Gson fills the fields from JSON, and Parcel transport writes and reads all six
 * fields in one fixed order. equals and hashCode cover the same six fields, including the nested
 * list, so two instances match only when their items lists also match.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomfeedContents implements Parcelable {
  /**
   * total, perPage, page and pages are boxed Integers, so keys absent from the JSON stay null
   * instead of turning into 0.
   */
  @SerializedName("total")
  public Integer total = null;

  @SerializedName("perPage")
  public Integer perPage = null;

  @SerializedName("page")
  public Integer page = null;

  @SerializedName("pages")
  public Integer pages = null;

  @SerializedName("trackingTag")
  public String trackingTag = null;

  /**
   * Nested list model. equals, hashCode and toString all delegate into it.
   */
  @SerializedName("items")
  public RoomfeedItems items = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomfeedContents roomfeedContents = (RoomfeedContents) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    return objectUtils.areEqual(this.total, roomfeedContents.total) &&
        objectUtils.areEqual(this.perPage, roomfeedContents.perPage) &&
        objectUtils.areEqual(this.page, roomfeedContents.page) &&
        objectUtils.areEqual(this.pages, roomfeedContents.pages) &&
        objectUtils.areEqual(this.trackingTag, roomfeedContents.trackingTag) &&
        objectUtils.areEqual(this.items, roomfeedContents.items);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(total, perPage, page, pages, trackingTag, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedContents {\n");
    
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    perPage: ").append(toIndentedString(perPage)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pages: ").append(toIndentedString(pages)).append("\n");
    sb.append("    trackingTag: ").append(toIndentedString(trackingTag)).append("\n");
    // items prints its own multi-line block. toIndentedString pushes that block four spaces
    // deeper, so it nests under this label.
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
  /**
   * The order here is the wire format. The Parcel constructor reads the values back in exactly
   * this sequence.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(total);
    out.writeValue(perPage);
    out.writeValue(page);
    out.writeValue(pages);
    out.writeValue(trackingTag);
    // items is itself Parcelable. writeValue records its class and then lets it write its own
    // elements.
    out.writeValue(items);
  }

    public static final Parcelable.Creator<RoomfeedContents> CREATOR
            = new Parcelable.Creator<RoomfeedContents>() {
        @Override
        public RoomfeedContents createFromParcel(Parcel in) {
            return new RoomfeedContents(in);
        }

        @Override
        public RoomfeedContents[] newArray(int size) {
            return new RoomfeedContents[size];
        }
    };

    public RoomfeedContents(Parcel in) {
    total = (Integer) in.readValue(null);
    perPage = (Integer) in.readValue(null);
    page = (Integer) in.readValue(null);
    pages = (Integer) in.readValue(null);
    trackingTag = (String) in.readValue(null);
    // The RoomfeedItems class loader lets readValue find that class's CREATOR when the parcel
    // names it. A null loader is enough for the boxed and String fields above.
    items = (RoomfeedItems) in.readValue(RoomfeedItems.class.getClassLoader());
  }

  public RoomfeedContents() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
