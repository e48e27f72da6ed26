package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model filled by Gson. No field of it is read anywhere in the tree, so it holds none.
 */
public class MemberBasicInfo implements Parcelable {
  public static final Parcelable.Creator<MemberBasicInfo> CREATOR = new Parcelable.Creator<MemberBasicInfo>() {
    @Override
    public MemberBasicInfo createFromParcel(Parcel in) {
      return new MemberBasicInfo(in);
    }

    @Override
    public MemberBasicInfo[] newArray(int size) {
      return new MemberBasicInfo[size];
    }
  };

  public MemberBasicInfo() {}

  public MemberBasicInfo(Parcel in) {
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
    return "class MemberBasicInfo {\n" +
        "}";
  }
}
