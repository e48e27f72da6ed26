/*
 * Models an error body with an "error" code string and an "error_description" text. Gson reads it,
 * and it can pass through a Parcel; both strings stay null when their keys are missing.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RAEError implements Parcelable {
  @SerializedName("error")
  public String error = null;

  @SerializedName("error_description")
  public String errorDescription = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local variable named error shadows the field, so this.error reads the field of this
    // object and error.error reads the field of the other object.
    RAEError error = (RAEError) o;
    return ObjectUtils.Companion.areEqual(this.error, error.error) &&
        ObjectUtils.Companion.areEqual(errorDescription, error.errorDescription);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(error, errorDescription);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RAEError {\n");
    
    sb.append("    error: ").append(indentValue(error)).append("\n");
    sb.append("    errorDescription: ").append(indentValue(errorDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; otherwise four spaces follow each newline, so a multi-line description
    // stays indented under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The error code is written before the description; the Parcel constructor reads them in that
    // order.
    out.writeValue(error);
    out.writeValue(errorDescription);
  }

  public RAEError() {}

  public RAEError(Parcel in) {
    // Both values are Strings, so no class loader is needed and null is passed.
    this.error = (String) in.readValue(null);
    this.errorDescription = (String) in.readValue(null);
  }

  /**
   * Static CREATOR that Android requires for unmarshalling; newArray returns an array of nulls.
   */
  public static final Creator<RAEError> CREATOR = new Creator<RAEError>() {
    @Override
    public RAEError createFromParcel(Parcel source) {
      return new RAEError(source);
    }

    @Override
    public RAEError[] newArray(int size) {
      return new RAEError[size];
    }
  };
}
