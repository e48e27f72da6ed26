package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code SalePeriod_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class SalePeriod implements Parcelable {
  @SerializedName("startTime")
  public String startTime = null;

  @SerializedName("endTime")
  public String endTime = null;

  public static final Parcelable.Creator<SalePeriod> CREATOR = new Parcelable.Creator<SalePeriod>() {
    @Override
    public SalePeriod createFromParcel(Parcel in) {
      return new SalePeriod(in);
    }

    @Override
    public SalePeriod[] newArray(int size) {
      return new SalePeriod[size];
    }
  };

  public SalePeriod() {}

  public SalePeriod(Parcel in) {
    startTime = (String) in.readValue(null);
    endTime = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(startTime);
    out.writeValue(endTime);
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
    SalePeriod other = (SalePeriod) o;
    return ObjectUtils.Companion.areEqual(this.startTime, other.startTime) &&
        ObjectUtils.Companion.areEqual(this.endTime, other.endTime);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(startTime, endTime);
  }

  @Override
  public String toString() {
    return "class SalePeriod {\n" +
        "    startTime: " + String.valueOf(startTime).replace("\n", "\n    ") + "\n" +
        "    endTime: " + String.valueOf(endTime).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
