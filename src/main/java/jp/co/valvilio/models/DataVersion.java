package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code DataVersion_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class DataVersion implements Parcelable {
  @SerializedName("version")
  public Integer version = null;

  public static final Parcelable.Creator<DataVersion> CREATOR = new Parcelable.Creator<DataVersion>() {
    @Override
    public DataVersion createFromParcel(Parcel in) {
      return new DataVersion(in);
    }

    @Override
    public DataVersion[] newArray(int size) {
      return new DataVersion[size];
    }
  };

  public DataVersion() {}

  public DataVersion(Parcel in) {
    version = (Integer) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(version);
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
    DataVersion other = (DataVersion) o;
    return ObjectUtils.Companion.areEqual(this.version, other.version);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(version);
  }

  @Override
  public String toString() {
    return "class DataVersion {\n" +
        "    version: " + String.valueOf(version).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
