package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code ItemBookmarkDelete_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class ItemBookmarkDelete implements Parcelable {
  @SerializedName("status")
  public ExtendedStatusWithString status = null;

  public static final Parcelable.Creator<ItemBookmarkDelete> CREATOR = new Parcelable.Creator<ItemBookmarkDelete>() {
    @Override
    public ItemBookmarkDelete createFromParcel(Parcel in) {
      return new ItemBookmarkDelete(in);
    }

    @Override
    public ItemBookmarkDelete[] newArray(int size) {
      return new ItemBookmarkDelete[size];
    }
  };

  public ItemBookmarkDelete() {}

  public ItemBookmarkDelete(Parcel in) {
    status = (ExtendedStatusWithString) in.readValue(ExtendedStatusWithString.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(status);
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
    ItemBookmarkDelete other = (ItemBookmarkDelete) o;
    return ObjectUtils.Companion.areEqual(this.status, other.status);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(status);
  }

  @Override
  public String toString() {
    return "class ItemBookmarkDelete {\n" +
        "    status: " + String.valueOf(status).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
