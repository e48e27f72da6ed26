package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

/**
 * Model filled by Gson; its fields are the ones {@code Meta_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Meta implements Parcelable {
  @SerializedName("count")
  public Integer count = null;

  @SerializedName("totalCount")
  public Integer totalCount = null;

  @SerializedName("hasNext")
  public Boolean hasNext = null;

  @SerializedName("createdAt")
  public OffsetDateTime createdAt = null;

  @SerializedName("updatedAt")
  public OffsetDateTime updatedAt = null;

  public static final Parcelable.Creator<Meta> CREATOR = new Parcelable.Creator<Meta>() {
    @Override
    public Meta createFromParcel(Parcel in) {
      return new Meta(in);
    }

    @Override
    public Meta[] newArray(int size) {
      return new Meta[size];
    }
  };

  public Meta() {}

  public Meta(Parcel in) {
    count = (Integer) in.readValue(null);
    totalCount = (Integer) in.readValue(null);
    hasNext = (Boolean) in.readValue(null);
    createdAt = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    updatedAt = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(count);
    out.writeValue(totalCount);
    out.writeValue(hasNext);
    out.writeValue(createdAt);
    out.writeValue(updatedAt);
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
    Meta other = (Meta) o;
    return ObjectUtils.Companion.areEqual(this.count, other.count) &&
        ObjectUtils.Companion.areEqual(this.totalCount, other.totalCount) &&
        ObjectUtils.Companion.areEqual(this.hasNext, other.hasNext) &&
        ObjectUtils.Companion.areEqual(this.createdAt, other.createdAt) &&
        ObjectUtils.Companion.areEqual(this.updatedAt, other.updatedAt);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(count, totalCount, hasNext, createdAt, updatedAt);
  }

  @Override
  public String toString() {
    return "class Meta {\n" +
        "    count: " + String.valueOf(count).replace("\n", "\n    ") + "\n" +
        "    totalCount: " + String.valueOf(totalCount).replace("\n", "\n    ") + "\n" +
        "    hasNext: " + String.valueOf(hasNext).replace("\n", "\n    ") + "\n" +
        "    createdAt: " + String.valueOf(createdAt).replace("\n", "\n    ") + "\n" +
        "    updatedAt: " + String.valueOf(updatedAt).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
