/*
 * Holds an integer status code and a message, with the same shape as Status but as a distinct
 * type. Both fields are Gson-mapped and parceled as tagged values, code first. The Parcel
 * constructor must read them in that same order. equals, hashCode and toString cover both fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Status2 implements Parcelable {
  @SerializedName("code")
  public Integer code = null;

  @SerializedName("message")
  public String message = null;

  public static final Parcelable.Creator<Status2> CREATOR =
      new Parcelable.Creator<Status2>() {
        public Status2 createFromParcel(Parcel in) {
          return new Status2(in);
        }

        public Status2[] newArray(int size) {
          return new Status2[size];
        }
      };

  public Status2() {}

  /**
   * Pushes each line after the first four spaces to the right so multiline values stay aligned in
   * toString; a null value prints as null.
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

  public Status2(Parcel in) {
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
    // Exact class comparison means a Status2 is never equal to a Status holding the same values.
    if (o == null || getClass() != o.getClass()) return false;
    Status2 status2 = (Status2) o;
    return ObjectUtils.Companion.areEqual(code, status2.code) &&
            ObjectUtils.Companion.areEqual(message, status2.message);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(code, message);
  }

  @Override
  public String toString() {
    return "class Status2 {\n" +
            "    code: " + indent(code) + "\n" +
            "    message: " + indent(message) + "\n" +
            "}";
  }

}
