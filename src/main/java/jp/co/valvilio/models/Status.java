/*
 * Holds a numeric status code and a message from a JSON response, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor stream code then
 * message, so their order must stay matched. equals, hashCode and toString use both fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Status implements Parcelable {
  @SerializedName("code")
  public Integer code = null;

  @SerializedName("message")
  public String message = null;

  public static final Parcelable.Creator<Status> CREATOR =
      new Parcelable.Creator<Status>() {
        public Status createFromParcel(Parcel in) {
          return new Status(in);
        }

        public Status[] newArray(int size) {
          return new Status[size];
        }
      };

  public Status() {}

  /**
   * Indents continuation lines of a value's text by four spaces; null prints as null.
   */
  public final String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(message);
  }

  public Status(Parcel in) {
    this.code = (Integer) in.readValue(null);
    this.message = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check keeps a Status from ever equaling a Status2, even when code and message
    // match.
    if (o == null || getClass() != o.getClass()) return false;
    Status status = (Status) o;
    return ObjectUtils.Companion.areEqual(code, status.code) &&
            ObjectUtils.Companion.areEqual(message, status.message);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(code, message);
  }

  @Override
  public String toString() {
    return "class Status {\n" +
            "    code: " + indent(code) + "\n" +
            "    message: " + indent(message) + "\n" +
            "}";
  }

}
