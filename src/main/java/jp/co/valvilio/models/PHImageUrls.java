package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code PHImageUrls_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class PHImageUrls implements Parcelable {
  @SerializedName("imageUrl")
  public String imageUrl = null;

  public static final Parcelable.Creator<PHImageUrls> CREATOR = new Parcelable.Creator<PHImageUrls>() {
    @Override
    public PHImageUrls createFromParcel(Parcel in) {
      return new PHImageUrls(in);
    }

    @Override
    public PHImageUrls[] newArray(int size) {
      return new PHImageUrls[size];
    }
  };

  public PHImageUrls() {}

  public PHImageUrls(Parcel in) {
    imageUrl = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(imageUrl);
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
    PHImageUrls other = (PHImageUrls) o;
    return ObjectUtils.Companion.areEqual(this.imageUrl, other.imageUrl);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(imageUrl);
  }

  @Override
  public String toString() {
    return "class PHImageUrls {\n" +
        "    imageUrl: " + String.valueOf(imageUrl).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
