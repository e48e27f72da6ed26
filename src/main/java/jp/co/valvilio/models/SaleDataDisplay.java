package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code SaleDataDisplay_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class SaleDataDisplay implements Parcelable {
  @SerializedName("displayName")
  public String displayName = null;

  @SerializedName("displayValue")
  public String displayValue = null;

  public static final Parcelable.Creator<SaleDataDisplay> CREATOR = new Parcelable.Creator<SaleDataDisplay>() {
    @Override
    public SaleDataDisplay createFromParcel(Parcel in) {
      return new SaleDataDisplay(in);
    }

    @Override
    public SaleDataDisplay[] newArray(int size) {
      return new SaleDataDisplay[size];
    }
  };

  public SaleDataDisplay() {}

  public SaleDataDisplay(Parcel in) {
    displayName = (String) in.readValue(null);
    displayValue = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(displayName);
    out.writeValue(displayValue);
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
    SaleDataDisplay other = (SaleDataDisplay) o;
    return ObjectUtils.Companion.areEqual(this.displayName, other.displayName) &&
        ObjectUtils.Companion.areEqual(this.displayValue, other.displayValue);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(displayName, displayValue);
  }

  @Override
  public String toString() {
    return "class SaleDataDisplay {\n" +
        "    displayName: " + String.valueOf(displayName).replace("\n", "\n    ") + "\n" +
        "    displayValue: " + String.valueOf(displayValue).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
