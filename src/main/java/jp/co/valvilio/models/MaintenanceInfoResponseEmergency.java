package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code MaintenanceInfoResponseEmergency_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class MaintenanceInfoResponseEmergency implements Parcelable {
  @SerializedName("title")
  public String title = null;

  @SerializedName("message")
  public String message = null;

  public static final Parcelable.Creator<MaintenanceInfoResponseEmergency> CREATOR = new Parcelable.Creator<MaintenanceInfoResponseEmergency>() {
    @Override
    public MaintenanceInfoResponseEmergency createFromParcel(Parcel in) {
      return new MaintenanceInfoResponseEmergency(in);
    }

    @Override
    public MaintenanceInfoResponseEmergency[] newArray(int size) {
      return new MaintenanceInfoResponseEmergency[size];
    }
  };

  public MaintenanceInfoResponseEmergency() {}

  public MaintenanceInfoResponseEmergency(Parcel in) {
    title = (String) in.readValue(null);
    message = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(message);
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
    MaintenanceInfoResponseEmergency other = (MaintenanceInfoResponseEmergency) o;
    return ObjectUtils.Companion.areEqual(this.title, other.title) &&
        ObjectUtils.Companion.areEqual(this.message, other.message);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(title, message);
  }

  @Override
  public String toString() {
    return "class MaintenanceInfoResponseEmergency {\n" +
        "    title: " + String.valueOf(title).replace("\n", "\n    ") + "\n" +
        "    message: " + String.valueOf(message).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
