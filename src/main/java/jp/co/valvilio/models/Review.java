package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code Review_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Review implements Parcelable {
  @SerializedName("averageRating")
  public Double averageRating = null;

  @SerializedName("maxRating")
  public Double maxRating = null;

  @SerializedName("comment")
  public String comment = null;

  public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
    @Override
    public Review createFromParcel(Parcel in) {
      return new Review(in);
    }

    @Override
    public Review[] newArray(int size) {
      return new Review[size];
    }
  };

  public Review() {}

  public Review(Parcel in) {
    averageRating = (Double) in.readValue(null);
    maxRating = (Double) in.readValue(null);
    comment = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(averageRating);
    out.writeValue(maxRating);
    out.writeValue(comment);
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
    Review other = (Review) o;
    return ObjectUtils.Companion.areEqual(this.averageRating, other.averageRating) &&
        ObjectUtils.Companion.areEqual(this.maxRating, other.maxRating) &&
        ObjectUtils.Companion.areEqual(this.comment, other.comment);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(averageRating, maxRating, comment);
  }

  @Override
  public String toString() {
    return "class Review {\n" +
        "    averageRating: " + String.valueOf(averageRating).replace("\n", "\n    ") + "\n" +
        "    maxRating: " + String.valueOf(maxRating).replace("\n", "\n    ") + "\n" +
        "    comment: " + String.valueOf(comment).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
