/*
 * Holds a pair of string lists under the JSON keys "include" and "exclude", with value equality,
 * hashing, a labelled toString and Parcel support. Both lists default to null. Parceling carries
 * include before exclude.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterInner implements Parcelable {

  @SerializedName("include")
  public List<String> include = null;

  @SerializedName("exclude")
  public List<String> exclude = null;

  public FilterInner() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilterInner filterInner = (FilterInner) o;
    // Both lists take part, so two filters with the same include list but different exclude lists
    // are unequal.
    return ObjectUtils.Companion.areEqual(this.include, filterInner.include) &&
        ObjectUtils.Companion.areEqual(this.exclude, filterInner.exclude);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(include, exclude);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class FilterInner {");

    sb.append("\n    include: ").append(toIndentedString(include));
    sb.append("\n    exclude: ").append(toIndentedString(exclude));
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
    // A null list prints as the text "null" instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel out, int flags) {
      // include is written first; the Parcel constructor depends on that position.
      out.writeValue(include);
      out.writeValue(exclude);
  }

  public static final Parcelable.Creator<FilterInner> CREATOR
      = new Parcelable.Creator<FilterInner>() {
    public FilterInner createFromParcel(android.os.Parcel in) {
      return new FilterInner(in);
    }

    public FilterInner[] newArray(int size) {
      return new FilterInner[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public FilterInner(android.os.Parcel in) {
      // Strings need no custom class loader, so null is passed. include must be read first because
      // it was written first.
      include = (List<String>) in.readValue(null);
      exclude = (List<String>) in.readValue(null);
  }


}
