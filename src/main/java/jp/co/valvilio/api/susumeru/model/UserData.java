package jp.co.valvilio.api.susumeru.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * UserData is the data model class for the user in the response of UserInfo API.
 */
public class UserData implements Parcelable {

  /**
   * Fields are public and read directly; each name below must match its JSON key.
   */
  @SerializedName("last_affiliate")
  public int lastAffiliate;
  @SerializedName("screen_name")
  public String screenName;
  @SerializedName("url")
  public String url;
  @SerializedName("verified")
  public boolean verified;
  @SerializedName("image_url")
  public String imageUrl;
  @SerializedName("username")
  public String username;
  /**
   * The JSON key "protected" is a Java keyword, so it maps to protectedStatus.
   */
  @SerializedName("protected")
  public String protectedStatus;
  @SerializedName("auth_date")
  public String authDate;
  /**
   * Held as long so ids beyond the int range survive.
   */
  @SerializedName("id")
  public long userId;

  /**
   * constructor
   *
   * @param source parcel from which the object is created
   */
  public UserData(Parcel source) {
    // Bundle keys reuse the JSON keys and must match writeToParcel exactly.
    Bundle bundle = source.readBundle(getClass().getClassLoader());
    lastAffiliate = bundle.getInt("last_affiliate");
    screenName = bundle.getString("screen_name");
    url = bundle.getString("url");
    verified = bundle.getBoolean("verified");
    imageUrl = bundle.getString("image_url");
    username = bundle.getString("username");
    protectedStatus = bundle.getString("protected");
    authDate = bundle.getString("auth_date");
    // A missing key reads back as 0, the same as an absent JSON field.
    userId = bundle.getLong("id");
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special contents are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    bundle.putInt("last_affiliate", lastAffiliate);
    bundle.putString("screen_name", screenName);
    bundle.putString("url", url);
    bundle.putBoolean("verified", verified);
    bundle.putString("image_url", imageUrl);
    bundle.putString("username", username);
    bundle.putString("protected", protectedStatus);
    bundle.putString("auth_date", authDate);
    bundle.putLong("id", userId);
    dest.writeBundle(bundle);
  }

  /**
   * Interface that must be implemented and provided as a public CREATOR field that generates
   * instances of your Parcelable class from a Parcel.
   */
  public static final Creator<UserData> CREATOR
          = new Creator<UserData>() {
    @Override
    public UserData createFromParcel(Parcel source) {
      return new UserData(source);
    }

    @Override
    public UserData[] newArray(int size) {
      return new UserData[size];
    }
  };
}
