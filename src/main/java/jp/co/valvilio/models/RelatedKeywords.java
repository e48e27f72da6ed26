/*
 * Holds the list of related keyword strings from the "related" key. The list starts empty, and
 * equality, printing and Parcel transport all work on it.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RelatedKeywords implements Parcelable {
  /**
   * 関連キーワード
   */
  @SerializedName("related")
  public List<String> related = new ArrayList<String>();

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RelatedKeywords relatedKeywords = (RelatedKeywords) o;

    // Equality and hashCode depend only on the related list, compared and hashed through
    // ObjectUtils.
    return ObjectUtils.Companion.areEqual(related, relatedKeywords.related);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(related);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RelatedKeywords {\n");

    sb.append("    related: ").append(indentValue(related)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; otherwise four spaces are inserted after each newline, so a keyword
    // containing a newline stays indented.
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
    // The whole list is written as one value and read back as one value by the constructor.
    out.writeValue(related);
  }

  public RelatedKeywords() {}

  public RelatedKeywords(Parcel in) {
    // The elements are Strings, so null is passed as the class loader; the cast to List<String> is
    // unchecked.
    this.related = (List<String>) in.readValue(null);
  }

  /**
   * Static CREATOR required by Android to unmarshal the keywords; newArray returns an array of
   * nulls.
   */
  public static final Creator<RelatedKeywords> CREATOR = new Creator<RelatedKeywords>() {
    @Override
    public RelatedKeywords createFromParcel(Parcel source) {
      return new RelatedKeywords(source);
    }

    @Override
    public RelatedKeywords[] newArray(int size) {
      return new RelatedKeywords[size];
    }
  };
}
