package jp.co.valvilio.api.susumeru.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * RegistrationUrl is the data model class for the response of RegistrationUrl API.
 */
public class RegistrationUrl implements Parcelable {

  @SerializedName("status_code")
  private int statusCode;
  @SerializedName("status_message")
  private String statusMessage;
  @SerializedName("error")
  private String error;
  /**
   * Gson builds this nested object from the "response" JSON object.
   */
  @SerializedName("response")
  private RegistrationUrlResponse response;

  /**
   * constructor
   *
   * @param source parcel from which the object is created
   */
  public RegistrationUrl(Parcel source) {
    // Keys here must equal those in writeToParcel; a missing key reads back as 0 or null.
    Bundle bundle = source.readBundle(getClass().getClassLoader());
    statusCode = bundle.getInt("status_code");
    statusMessage = bundle.getString("status_message");
    error = bundle.getString("error");
    // The class loader passed to readBundle lets the nested Parcelable be rebuilt.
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
  public static final Creator<RegistrationUrl> CREATOR
          = new Creator<RegistrationUrl>() {
    @Override
    public RegistrationUrl createFromParcel(Parcel source) {
      return new RegistrationUrl(source);
    }

    @Override
    public RegistrationUrl[] newArray(int size) {
      return new RegistrationUrl[size];
    }
  };
}
