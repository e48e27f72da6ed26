package jp.co.valvilio.api.susumeru.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * PostToSns is the data model class for the response of PostToSns API.
 */
public class PostToSns implements Parcelable {

  /**
   * These names must match the JSON keys; Gson fills the private fields by reflection.
   */
  @SerializedName("status_code")
  private int statusCode;
  @SerializedName("status_message")
  private String statusMessage;
  @SerializedName("error")
  private String error;

  /**
   * constructor
   *
   * @param source parcel from which the object is created
   */
  public PostToSns(Parcel source) {
    // Keys here must equal those in writeToParcel; a missing key reads back as 0 or null.
    Bundle bundle = source.readBundle(getClass().getClassLoader());
    statusCode = bundle.getInt("status_code");
    statusMessage = bundle.getString("status_message");
    error = bundle.getString("error");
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
    dest.writeBundle(bundle);
  }

  /**
   * Interface that must be implemented and provided as a public CREATOR field that generates
   * instances of your Parcelable class from a Parcel.
   */
  public static final Creator<PostToSns> CREATOR
          = new Creator<PostToSns>() {
    @Override
    public PostToSns createFromParcel(Parcel source) {
      return new PostToSns(source);
    }

    @Override
    public PostToSns[] newArray(int size) {
      return new PostToSns[size];
    }
  };
}
