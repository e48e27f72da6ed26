package jp.co.valvilio.api.susumeru.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * RegistrationUrlResponse is the data model class for the response of RegistrationUrl API.
 */
public class RegistrationUrlResponse implements Parcelable {

  /**
   * These names must match the JSON keys; Gson fills the private fields by reflection.
   */
  @SerializedName("ticket")
  private String ticket;
  @SerializedName("auth_redirect_url")
  private String authRedirectUrl;

  /**
   * constructor
   *
   * @param source parcel from which the object is created
   */
  public RegistrationUrlResponse(Parcel source) {
    // Keys here must equal those in writeToParcel; a missing key reads back as null.
    Bundle bundle = source.readBundle(getClass().getClassLoader());
    ticket = bundle.getString("ticket");
    authRedirectUrl = bundle.getString("auth_redirect_url");
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special contents are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    bundle.putString("ticket", ticket);
    bundle.putString("auth_redirect_url", authRedirectUrl);
    dest.writeBundle(bundle);
  }

  /**
   * Interface that must be implemented and provided as a public CREATOR field that generates
   * instances of your Parcelable class from a Parcel.
   */
  public static final Creator<RegistrationUrlResponse> CREATOR
          = new Creator<RegistrationUrlResponse>() {
    @Override
    public RegistrationUrlResponse createFromParcel(Parcel source) {
      return new RegistrationUrlResponse(source);
    }

    @Override
    public RegistrationUrlResponse[] newArray(int size) {
      return new RegistrationUrlResponse[size];
    }
  };
}
