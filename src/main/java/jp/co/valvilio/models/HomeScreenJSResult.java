package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model filled by Gson. No field of it is read anywhere in the tree, so it holds none.
 */
public class HomeScreenJSResult implements Parcelable {
  public static final Parcelable.Creator<HomeScreenJSResult> CREATOR = new Parcelable.Creator<HomeScreenJSResult>() {
    @Override
    public HomeScreenJSResult createFromParcel(Parcel in) {
      return new HomeScreenJSResult(in);
    }

    @Override
    public HomeScreenJSResult[] newArray(int size) {
      return new HomeScreenJSResult[size];
    }
  };

  public HomeScreenJSResult() {}

  public HomeScreenJSResult(Parcel in) {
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
    return "class HomeScreenJSResult {\n" +
        "}";
  }
}
