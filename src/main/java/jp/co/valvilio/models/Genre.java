/*
 * Models a genre node: a Long id, a name, a Long count, a shortcut string and child nodes of the
 * same type, so one Genre can hold a whole subtree. Gson fills nested children recursively from
 * the "children" key. toString and parceling recurse through the children list. Both writeToParcel
 * and the Parcel constructor handle the five fields in the order id, name, count, shortcut,
 * children.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Genre implements Parcelable {

  /**
   * id is a Long, so the Parcel constructor must cast it back to Long, not Integer.
   */
  @SerializedName("id")
  public Long id = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("count")
  public Long count = null;

  @SerializedName("shortcut")
  public String shortcut = null;

  @SerializedName("children")
  public List<Genre> children = null;

  public Genre() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Genre genre = (Genre) o;
    return ObjectUtils.Companion.areEqual(this.id, genre.id) &&
        ObjectUtils.Companion.areEqual(this.name, genre.name) &&
        ObjectUtils.Companion.areEqual(this.count, genre.count) &&
        ObjectUtils.Companion.areEqual(this.shortcut, genre.shortcut) &&
        ObjectUtils.Companion.areEqual(this.children, genre.children);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(id, name, count, shortcut, children);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class Genre {");

    sb.append("\n    id: ").append(toIndentedString(id));
    sb.append("\n    name: ").append(toIndentedString(name));
    sb.append("\n    count: ").append(toIndentedString(count));
    sb.append("\n    shortcut: ").append(toIndentedString(shortcut));
    // Indentation compounds with depth. A child's own "\n    id:" line becomes "\n        id:"
    // (eight spaces) inside this block, and a grandchild's reaches twelve.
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

  public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeValue(id);
      out.writeValue(name);
      out.writeValue(count);
      out.writeValue(shortcut);
      out.writeValue(children);
  }

  public static final Parcelable.Creator<Genre> CREATOR
      = new Parcelable.Creator<Genre>() {
    public Genre createFromParcel(android.os.Parcel in) {
      return new Genre(in);
    }

    public Genre[] newArray(int size) {
      return new Genre[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public Genre(android.os.Parcel in) {
      id = (Long) in.readValue(null);
      name = (String) in.readValue(null);
      count = (Long) in.readValue(null);
      shortcut = (String) in.readValue(null);
      // Genre's own class loader lets readValue rebuild each child through CREATOR, and each child
      // reads its grandchildren the same way.
      children = (List<Genre>) in.readValue(Genre.class.getClassLoader());
  }


}
