package jp.co.valvilio.api.susumeru.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * UserInfo is the data model class for the response of UserInfo API.
 */
public class UserInfo implements Parcelable {

  @SerializedName("status_code")
  private int statusCode;
  @SerializedName("status_message")
  private String statusMessage;
  @SerializedName("error")
  private String error;
  /**
   * Gson builds this nested user from the "response" JSON object.
   */
  @SerializedName("response")
  private UserData response;

  /**
   * constructor
   *
   * @param source parcel from which the object is created
   */
  public UserInfo(Parcel source) {
    // Keys here must equal those in writeToParcel; a missing key reads back as 0 or null.
    Bundle bundle = source.readBundle(getClass().getClassLoader());
    statusCode = bundle.getInt("status_code");
    statusMessage = bundle.getString("status_message");
    error = bundle.getString("error");
    // The class loader passed to readBundle lets the nested UserData be rebuilt.
    response = bundle.getParcelable("response");
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special contents are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    bundle.putInt("status_code", statusCode);
    bundle.putString("status_message", statusMessage);
    bundle.putString("error", error);
    bundle.putParcelable("response", response);
    dest.writeBundle(bundle);
  }

  /**
   * Interface that must be implemented and provided as a public CREATOR field that generates
   * instances of your Parcelable class from a Parcel.
   */
  public static final Creator<UserInfo> CREATOR
          = new Creator<UserInfo>() {
    @Override
    public UserInfo createFromParcel(Parcel source) {
      return new UserInfo(source);
    }

    @Override
    public UserInfo[] newArray(int size) {
      return new UserInfo[size];
    }
  };
}
