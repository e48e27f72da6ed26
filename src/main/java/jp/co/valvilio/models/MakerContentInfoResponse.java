package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code MakerContentInfoResponse_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class MakerContentInfoResponse implements Parcelable {
  @SerializedName("topImage")
  public CommonFreeImageContentResponse topImage = null;

  @SerializedName("middleImage")
  public CommonFreeImageContentResponse middleImage = null;

  @SerializedName("bottomImage")
  public CommonFreeImageContentResponse bottomImage = null;

  @SerializedName("description")
  public CommonMakerDescriptionResponse description = null;

  @SerializedName("makerName")
  public String makerName = null;

  public static final Parcelable.Creator<MakerContentInfoResponse> CREATOR = new Parcelable.Creator<MakerContentInfoResponse>() {
    @Override
    public MakerContentInfoResponse createFromParcel(Parcel in) {
      return new MakerContentInfoResponse(in);
    }

    @Override
    public MakerContentInfoResponse[] newArray(int size) {
      return new MakerContentInfoResponse[size];
    }
  };

  public MakerContentInfoResponse() {}

  public MakerContentInfoResponse(Parcel in) {
    topImage = (CommonFreeImageContentResponse) in.readValue(CommonFreeImageContentResponse.class.getClassLoader());
    middleImage = (CommonFreeImageContentResponse) in.readValue(CommonFreeImageContentResponse.class.getClassLoader());
    bottomImage = (CommonFreeImageContentResponse) in.readValue(CommonFreeImageContentResponse.class.getClassLoader());
    description = (CommonMakerDescriptionResponse) in.readValue(CommonMakerDescriptionResponse.class.getClassLoader());
    makerName = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(topImage);
    out.writeValue(middleImage);
    out.writeValue(bottomImage);
    out.writeValue(description);
    out.writeValue(makerName);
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
    MakerContentInfoResponse other = (MakerContentInfoResponse) o;
    return ObjectUtils.Companion.areEqual(this.topImage, other.topImage) &&
        ObjectUtils.Companion.areEqual(this.middleImage, other.middleImage) &&
        ObjectUtils.Companion.areEqual(this.bottomImage, other.bottomImage) &&
        ObjectUtils.Companion.areEqual(this.description, other.description) &&
        ObjectUtils.Companion.areEqual(this.makerName, other.makerName);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(topImage, middleImage, bottomImage, description, makerName);
  }

  @Override
  public String toString() {
    return "class MakerContentInfoResponse {\n" +
        "    topImage: " + String.valueOf(topImage).replace("\n", "\n    ") + "\n" +
        "    middleImage: " + String.valueOf(middleImage).replace("\n", "\n    ") + "\n" +
        "    bottomImage: " + String.valueOf(bottomImage).replace("\n", "\n    ") + "\n" +
        "    description: " + String.valueOf(description).replace("\n", "\n    ") + "\n" +
        "    makerName: " + String.valueOf(makerName).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
