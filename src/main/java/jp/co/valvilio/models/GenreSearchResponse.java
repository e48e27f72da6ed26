/*
 * Bundles one CommonGenreSearchResponse under "current" with three lists of the same type, keyed
 * "parents", "brothers" and "children". A fourth list, "tagGroups", holds
 * TagGroupGenreSearchResponse entries. The four lists start empty while current starts null.
 * equals, hashCode and toString cover all five fields, and parceling writes and reads them in
 * declaration order.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GenreSearchResponse implements Parcelable {

  /**
   * The empty default means a Gson result missing "parents" can still be iterated. Only current
   * needs a null check when its key is absent.
   */
  @SerializedName("parents")
  public List<CommonGenreSearchResponse> parents = new ArrayList<CommonGenreSearchResponse>();

  /**
   * A single object, not a list. It is parcelled as one value and cast back to
   * CommonGenreSearchResponse.
   */
  @SerializedName("current")
  public CommonGenreSearchResponse current = null;

  @SerializedName("brothers")
  public List<CommonGenreSearchResponse> brothers = new ArrayList<CommonGenreSearchResponse>();

  @SerializedName("children")
  public List<CommonGenreSearchResponse> children = new ArrayList<CommonGenreSearchResponse>();

  @SerializedName("tagGroups")
  public List<TagGroupGenreSearchResponse> tagGroups = new ArrayList<TagGroupGenreSearchResponse>();

  public GenreSearchResponse() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenreSearchResponse genreSearchResponse = (GenreSearchResponse) o;
    // All five fields must match; && stops at the first mismatch, checking parents first.
    return ObjectUtils.Companion.areEqual(this.parents, genreSearchResponse.parents) &&
        ObjectUtils.Companion.areEqual(this.current, genreSearchResponse.current) &&
        ObjectUtils.Companion.areEqual(this.brothers, genreSearchResponse.brothers) &&
        ObjectUtils.Companion.areEqual(this.children, genreSearchResponse.children) &&
        ObjectUtils.Companion.areEqual(this.tagGroups, genreSearchResponse.tagGroups);
  }

  @Override
  public int hashCode() {
    // Mixes the single current value with the four lists in the same order equals compares them.
    return ObjectUtils.Companion.hashOf(parents, current, brothers, children, tagGroups);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class GenreSearchResponse {");

    sb.append("\n    parents: ").append(toIndentedString(parents));
    sb.append("\n    current: ").append(toIndentedString(current));
    sb.append("\n    brothers: ").append(toIndentedString(brothers));
    sb.append("\n    children: ").append(toIndentedString(children));
    sb.append("\n    tagGroups: ").append(toIndentedString(tagGroups));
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
      // The parcel layout is parents, current, brothers, children, tagGroups. Inserting a field
      // here without inserting it at the same spot in the constructor shifts every later value.
      out.writeValue(parents);
      out.writeValue(current);
      out.writeValue(brothers);
      out.writeValue(children);
      out.writeValue(tagGroups);
  }

  public static final Parcelable.Creator<GenreSearchResponse> CREATOR
      = new Parcelable.Creator<GenreSearchResponse>() {
    public GenreSearchResponse createFromParcel(android.os.Parcel in) {
      return new GenreSearchResponse(in);
    }

    public GenreSearchResponse[] newArray(int size) {
      return new GenreSearchResponse[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public GenreSearchResponse(android.os.Parcel in) {
      parents = (List<CommonGenreSearchResponse>) in.readValue(CommonGenreSearchResponse.class.getClassLoader());
      // Uses the same loader as the lists because the single current value and those list elements
      // share a type.
      current = (CommonGenreSearchResponse) in.readValue(CommonGenreSearchResponse.class.getClassLoader());
      brothers = (List<CommonGenreSearchResponse>) in.readValue(CommonGenreSearchResponse.class.getClassLoader());
      children = (List<CommonGenreSearchResponse>) in.readValue(CommonGenreSearchResponse.class.getClassLoader());
      // tagGroups is read last, matching the last write, with its own element type's class loader.
      tagGroups = (List<TagGroupGenreSearchResponse>) in.readValue(TagGroupGenreSearchResponse.class.getClassLoader());
  }


}
