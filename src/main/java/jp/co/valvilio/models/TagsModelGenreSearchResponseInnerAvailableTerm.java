package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code TagsModelGenreSearchResponseInnerAvailableTerm_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class TagsModelGenreSearchResponseInnerAvailableTerm implements Parcelable {
  @SerializedName("from")
  public String from = null;

  @SerializedName("to")
  public String to = null;

  public static final Parcelable.Creator<TagsModelGenreSearchResponseInnerAvailableTerm> CREATOR = new Parcelable.Creator<TagsModelGenreSearchResponseInnerAvailableTerm>() {
    @Override
    public TagsModelGenreSearchResponseInnerAvailableTerm createFromParcel(Parcel in) {
      return new TagsModelGenreSearchResponseInnerAvailableTerm(in);
    }

    @Override
    public TagsModelGenreSearchResponseInnerAvailableTerm[] newArray(int size) {
      return new TagsModelGenreSearchResponseInnerAvailableTerm[size];
    }
  };

  public TagsModelGenreSearchResponseInnerAvailableTerm() {}

  public TagsModelGenreSearchResponseInnerAvailableTerm(Parcel in) {
    from = (String) in.readValue(null);
    to = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(from);
    out.writeValue(to);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TagsModelGenreSearchResponseInnerAvailableTerm other = (TagsModelGenreSearchResponseInnerAvailableTerm) o;
    return ObjectUtils.Companion.areEqual(this.from, other.from) &&
        ObjectUtils.Companion.areEqual(this.to, other.to);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(from, to);
  }

  @Override
  public String toString() {
    return "class TagsModelGenreSearchResponseInnerAvailableTerm {\n" +
        "    from: " + String.valueOf(from).replace("\n", "\n    ") + "\n" +
        "    to: " + String.valueOf(to).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
