package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model filled by Gson. No field of it is read anywhere in the tree, so it holds none.
 */
public class MemberPointInfo implements Parcelable {
  public static final Parcelable.Creator<MemberPointInfo> CREATOR = new Parcelable.Creator<MemberPointInfo>() {
    @Override
    public MemberPointInfo createFromParcel(Parcel in) {
      return new MemberPointInfo(in);
    }

    @Override
    public MemberPointInfo[] newArray(int size) {
      return new MemberPointInfo[size];
    }
  };

  public MemberPointInfo() {}

  public MemberPointInfo(Parcel in) {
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
    return "class MemberPointInfo {\n" +
        "}";
  }
}
