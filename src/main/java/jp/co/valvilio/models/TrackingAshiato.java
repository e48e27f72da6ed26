package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code TrackingAshiato_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class TrackingAshiato implements Parcelable {
  @SerializedName("userId")
  public String userId = null;

  public static final Parcelable.Creator<TrackingAshiato> CREATOR = new Parcelable.Creator<TrackingAshiato>() {
    @Override
    public TrackingAshiato createFromParcel(Parcel in) {
      return new TrackingAshiato(in);
    }

    @Override
    public TrackingAshiato[] newArray(int size) {
      return new TrackingAshiato[size];
    }
  };

  public TrackingAshiato() {}

  public TrackingAshiato(Parcel in) {
    userId = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(userId);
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
    TrackingAshiato other = (TrackingAshiato) o;
    return ObjectUtils.Companion.areEqual(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(userId);
  }

  @Override
  public String toString() {
    return "class TrackingAshiato {\n" +
        "    userId: " + String.valueOf(userId).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
