package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model filled by Gson. No field of it is read anywhere in the tree, so it holds none.
 */
public class Links implements Parcelable {
  public static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator<Links>() {
    @Override
    public Links createFromParcel(Parcel in) {
      return new Links(in);
    }

    @Override
    public Links[] newArray(int size) {
      return new Links[size];
    }
  };

  public Links() {}

  public Links(Parcel in) {
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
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
    return true;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf();
  }

  @Override
  public String toString() {
    return "class Links {\n" +
        "}";
  }
}
