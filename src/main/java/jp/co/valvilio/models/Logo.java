package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code Logo_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Logo implements Parcelable {
  @SerializedName("logoUrl")
  public String logoUrl = null;

  @SerializedName("logoText")
  public String logoText = null;

  public static final Parcelable.Creator<Logo> CREATOR = new Parcelable.Creator<Logo>() {
    @Override
    public Logo createFromParcel(Parcel in) {
      return new Logo(in);
    }

    @Override
    public Logo[] newArray(int size) {
      return new Logo[size];
    }
  };

  public Logo() {}

  public Logo(Parcel in) {
    logoUrl = (String) in.readValue(null);
    logoText = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(logoUrl);
    out.writeValue(logoText);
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
    Logo other = (Logo) o;
    return ObjectUtils.Companion.areEqual(this.logoUrl, other.logoUrl) &&
        ObjectUtils.Companion.areEqual(this.logoText, other.logoText);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(logoUrl, logoText);
  }

  @Override
  public String toString() {
    return "class Logo {\n" +
        "    logoUrl: " + String.valueOf(logoUrl).replace("\n", "\n    ") + "\n" +
        "    logoText: " + String.valueOf(logoText).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
