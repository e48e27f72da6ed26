package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code UpdateBookmarksList_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class UpdateBookmarksList implements Parcelable {
  @SerializedName("rpp")
  public Integer rpp = null;

  @SerializedName("sortOrder")
  public String sortOrder = null;

  public static final Parcelable.Creator<UpdateBookmarksList> CREATOR = new Parcelable.Creator<UpdateBookmarksList>() {
    @Override
    public UpdateBookmarksList createFromParcel(Parcel in) {
      return new UpdateBookmarksList(in);
    }

    @Override
    public UpdateBookmarksList[] newArray(int size) {
      return new UpdateBookmarksList[size];
    }
  };

  public UpdateBookmarksList() {}

  public UpdateBookmarksList(Parcel in) {
    rpp = (Integer) in.readValue(null);
    sortOrder = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(rpp);
    out.writeValue(sortOrder);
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
    UpdateBookmarksList other = (UpdateBookmarksList) o;
    return ObjectUtils.Companion.areEqual(this.rpp, other.rpp) &&
        ObjectUtils.Companion.areEqual(this.sortOrder, other.sortOrder);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(rpp, sortOrder);
  }

  @Override
  public String toString() {
    return "class UpdateBookmarksList {\n" +
        "    rpp: " + String.valueOf(rpp).replace("\n", "\n    ") + "\n" +
        "    sortOrder: " + String.valueOf(sortOrder).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
