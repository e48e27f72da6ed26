/*
 * Groups three genre lists under the keys "parent", "current" and "children". The first holds
 * ParentGenreProductResponse entries and the other two hold CommonGenreProductResponse entries;
 * "current" is a list here, not a single object. equals and hashCode cover all three lists,
 * toString prints them under their labels, and parceling carries them in the order parent,
 * current, children. All three default to null, so code reading a Gson result must handle an
 * absent key.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenreProductResponse implements Parcelable {

  @SerializedName("parent")
  public List<ParentGenreProductResponse> parent = null;

  @SerializedName("current")
  public List<CommonGenreProductResponse> current = null;

  @SerializedName("children")
  public List<CommonGenreProductResponse> children = null;

  public GenreProductResponse() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenreProductResponse genreProductResponse = (GenreProductResponse) o;
    // Lists are compared in declaration order, and && stops at the first mismatch.
    return ObjectUtils.Companion.areEqual(this.parent, genreProductResponse.parent) &&
        ObjectUtils.Companion.areEqual(this.current, genreProductResponse.current) &&
        ObjectUtils.Companion.areEqual(this.children, genreProductResponse.children);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(parent, current, children);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class GenreProductResponse {");

    sb.append("\n    parent: ").append(toIndentedString(parent));
    sb.append("\n    current: ").append(toIndentedString(current));
    sb.append("\n    children: ").append(toIndentedString(children));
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

  /**
   * The Parcel constructor reads these values by position. Reordering either side without the
   * other would put the parent list into current.
   */
  public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeValue(parent);
      out.writeValue(current);
      out.writeValue(children);
  }

  public static final Parcelable.Creator<GenreProductResponse> CREATOR
      = new Parcelable.Creator<GenreProductResponse>() {
    public GenreProductResponse createFromParcel(android.os.Parcel in) {
      return new GenreProductResponse(in);
    }

    public GenreProductResponse[] newArray(int size) {
      return new GenreProductResponse[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public GenreProductResponse(android.os.Parcel in) {
      // Each read passes the element type's class loader so readValue can load the entries.
      // current and children share a loader because they hold the same element type.
      parent = (List<ParentGenreProductResponse>) in.readValue(ParentGenreProductResponse.class.getClassLoader());
      current = (List<CommonGenreProductResponse>) in.readValue(CommonGenreProductResponse.class.getClassLoader());
      children = (List<CommonGenreProductResponse>) in.readValue(CommonGenreProductResponse.class.getClassLoader());
  }


}
