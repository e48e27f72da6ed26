/*
 * Holds a status whose code arrives as a JSON string rather than a number, together with a
 * message. Both fields are parceled as tagged values, code then message. The Parcel constructor
 * reads them back in that order. equals, hashCode and toString use both fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusWithString implements Parcelable {
  @SerializedName("code")
  public String code = null;

  @SerializedName("message")
  public String message = null;

  public static final Parcelable.Creator<StatusWithString> CREATOR =
      new Parcelable.Creator<StatusWithString>() {
        public StatusWithString createFromParcel(Parcel in) {
          return new StatusWithString(in);
        }

        public StatusWithString[] newArray(int size) {
          return new StatusWithString[size];
        }
      };

  public StatusWithString() {}

  /**
   * Indents line breaks inside a value by four spaces so it nests under its label; null becomes
   * the text null.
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

  public StatusWithString(Parcel in) {
    // A null class loader is enough because both values are plain Strings.
    this.code = (String) in.readValue(null);
    this.message = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    StatusWithString statusWithString = (StatusWithString) o;
    return ObjectUtils.Companion.areEqual(code, statusWithString.code) &&
            ObjectUtils.Companion.areEqual(message, statusWithString.message);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(code, message);
  }

  @Override
  public String toString() {
    return "class StatusWithString {\n" +
            "    code: " + indent(code) + "\n" +
            "    message: " + indent(message) + "\n" +
            "}";
  }

}
