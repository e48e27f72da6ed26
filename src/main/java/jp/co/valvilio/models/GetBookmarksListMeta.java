/*
 * Holds the two Integer values keyed "totalList" and "defaultListId", with value equality, a
 * matching hash, a labelled toString and Parcel support. Both stay null until Gson or the Parcel
 * constructor sets them.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetBookmarksListMeta implements Parcelable {

  @SerializedName("totalList")
  public Integer totalList = null;

  @SerializedName("defaultListId")
  public Integer defaultListId = null;

  public GetBookmarksListMeta() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBookmarksListMeta getBookmarksListMeta = (GetBookmarksListMeta) o;
    // Both fields must match, and the getClass check above rejects subclass instances.
    return ObjectUtils.Companion.areEqual(this.totalList, getBookmarksListMeta.totalList) &&
        ObjectUtils.Companion.areEqual(this.defaultListId, getBookmarksListMeta.defaultListId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields, in the same order, that equals compares.
    return ObjectUtils.Companion.hashOf(totalList, defaultListId);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class GetBookmarksListMeta {");

    sb.append("\n    totalList: ").append(toIndentedString(totalList));
    sb.append("\n    defaultListId: ").append(toIndentedString(defaultListId));
      sb.append("\n}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel out, int flags) {
      // totalList goes first and defaultListId second, and the constructor reads them back in that
      // order. Both are Integer, so swapping them would not trip a cast; the values would simply
      // end up in the wrong fields.
      out.writeValue(totalList);
      out.writeValue(defaultListId);
  }

  public static final Parcelable.Creator<GetBookmarksListMeta> CREATOR
      = new Parcelable.Creator<GetBookmarksListMeta>() {
    public GetBookmarksListMeta createFromParcel(android.os.Parcel in) {
      return new GetBookmarksListMeta(in);
    }

    public GetBookmarksListMeta[] newArray(int size) {
      return new GetBookmarksListMeta[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public GetBookmarksListMeta(android.os.Parcel in) {
      // Boxed Integers need no custom class loader, hence null.
      totalList = (Integer) in.readValue(null);
      defaultListId = (Integer) in.readValue(null);
  }


}
