/*
 * Makes an ArrayList of feed entries that can itself be parcelled and compared as a model. Element
 * storage, equality and hashing come from ArrayList. writeToParcel and the Parcel constructor move
 * the whole list through the parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 詳細
 */
public class RoomfeedItems extends ArrayList<RoomfeedItemsInner> implements Parcelable {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Once the classes match, equality is ArrayList's: same size and equal elements in the same
    // order.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Wraps the list hash in hashOf, so the result depends on every element in order.
    return ObjectUtils.Companion.hashOf(super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedItems {\n");
    // super.toString gives the bracketed element list. Indenting it nests each element's
    // multi-line block under this class's header.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeList writes the size, then each element through writeValue.
    out.writeList(this);
  }

  public static final Parcelable.Creator<RoomfeedItems> CREATOR
          = new Parcelable.Creator<RoomfeedItems>() {
    @Override
    public RoomfeedItems createFromParcel(Parcel in) {
      return new RoomfeedItems(in);
    }

    @Override
    public RoomfeedItems[] newArray(int size) {
      return new RoomfeedItems[size];
    }
  };

  public RoomfeedItems(Parcel in) {
    // Appends into this freshly built, empty list. The RoomfeedItemsInner loader lets each
    // element's CREATOR be found.
    in.readList(this, RoomfeedItemsInner.class.getClassLoader());
  }

  public RoomfeedItems() {}
  @Override
  public int describeContents() {
    return 0;
  }

}
