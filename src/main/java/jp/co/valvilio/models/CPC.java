package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code CPC_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class CPC implements Parcelable {
  @SerializedName("id")
  public String id = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("value")
  public String value = null;

  public static final Parcelable.Creator<CPC> CREATOR = new Parcelable.Creator<CPC>() {
    @Override
    public CPC createFromParcel(Parcel in) {
      return new CPC(in);
    }

    @Override
    public CPC[] newArray(int size) {
      return new CPC[size];
    }
  };

  public CPC() {}

  public CPC(Parcel in) {
    id = (String) in.readValue(null);
    name = (String) in.readValue(null);
    value = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    out.writeValue(name);
    out.writeValue(value);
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
    CPC other = (CPC) o;
    return ObjectUtils.Companion.areEqual(this.id, other.id) &&
        ObjectUtils.Companion.areEqual(this.name, other.name) &&
        ObjectUtils.Companion.areEqual(this.value, other.value);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(id, name, value);
  }

  @Override
  public String toString() {
    return "class CPC {\n" +
        "    id: " + String.valueOf(id).replace("\n", "\n    ") + "\n" +
        "    name: " + String.valueOf(name).replace("\n", "\n    ") + "\n" +
        "    value: " + String.valueOf(value).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
