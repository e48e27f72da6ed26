package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code Meta2_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Meta2 implements Parcelable {
  @SerializedName("count")
  public Integer count = null;

  @SerializedName("totalCount")
  public Integer totalCount = null;

  public static final Parcelable.Creator<Meta2> CREATOR = new Parcelable.Creator<Meta2>() {
    @Override
    public Meta2 createFromParcel(Parcel in) {
      return new Meta2(in);
    }

    @Override
    public Meta2[] newArray(int size) {
      return new Meta2[size];
    }
  };

  public Meta2() {}

  public Meta2(Parcel in) {
    count = (Integer) in.readValue(null);
    totalCount = (Integer) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(count);
    out.writeValue(totalCount);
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
    Meta2 other = (Meta2) o;
    return ObjectUtils.Companion.areEqual(this.count, other.count) &&
        ObjectUtils.Companion.areEqual(this.totalCount, other.totalCount);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(count, totalCount);
  }

  @Override
  public String toString() {
    return "class Meta2 {\n" +
        "    count: " + String.valueOf(count).replace("\n", "\n    ") + "\n" +
        "    totalCount: " + String.valueOf(totalCount).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
