package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code Image_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Image implements Parcelable {
  @SerializedName("url")
  public String url = null;

  @SerializedName("altText")
  public String altText = null;

  public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
    @Override
    public Image createFromParcel(Parcel in) {
      return new Image(in);
    }

    @Override
    public Image[] newArray(int size) {
      return new Image[size];
    }
  };

  public Image() {}

  public Image(Parcel in) {
    url = (String) in.readValue(null);
    altText = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(url);
    out.writeValue(altText);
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
    Image other = (Image) o;
    return ObjectUtils.Companion.areEqual(this.url, other.url) &&
        ObjectUtils.Companion.areEqual(this.altText, other.altText);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(url, altText);
  }

  @Override
  public String toString() {
    return "class Image {\n" +
        "    url: " + String.valueOf(url).replace("\n", "\n    ") + "\n" +
        "    altText: " + String.valueOf(altText).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
