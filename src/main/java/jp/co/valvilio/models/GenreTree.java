/*
 * Wraps one Genre, the root of a hierarchy, read by Gson from the capitalised JSON key
 * "ParentCategory". Equality, hashing, toString and parceling all pass through that single field.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GenreTree implements Parcelable {

  /**
   * Gson matches "ParentCategory" exactly as spelled, so JSON using a lowercase key would leave
   * this field null.
   */
  @SerializedName("ParentCategory")
  public Genre parentCategory = null;

  public GenreTree() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenreTree genreTree = (GenreTree) o;
    return ObjectUtils.Companion.areEqual(this.parentCategory, genreTree.parentCategory);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(parentCategory);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class GenreTree {");

    // The nested Genre block is shifted four spaces, and its own children shift further with each
    // level.
    sb.append("\n    parentCategory: ").append(toIndentedString(parentCategory));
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
      out.writeValue(parentCategory);
  }

  public static final Parcelable.Creator<GenreTree> CREATOR
      = new Parcelable.Creator<GenreTree>() {
    public GenreTree createFromParcel(android.os.Parcel in) {
      return new GenreTree(in);
    }

    public GenreTree[] newArray(int size) {
      return new GenreTree[size];
    }
  };

  public GenreTree(android.os.Parcel in) {
      // Genre's class loader resolves the root, and Genre's Parcel constructor then reads its
      // children. The cast is to a non-generic type, so no unchecked warning arises here.
      parentCategory = (Genre) in.readValue(Genre.class.getClassLoader());
  }


}
