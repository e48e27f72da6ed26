/*
 * Pairs a service name with an ActionResultResponse, parsed from JSON by the Gson names and passed
 * between Android components as a Parcelable. Equality, hashing and toString cover both fields,
 * and the parcel is written and read in the order service, then response.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ActionResult
 */

public class ActionResult implements Parcelable{
  
  @SerializedName("service")
  public String service = null;

  @SerializedName("response")
  public ActionResultResponse response = null;

  public ActionResult() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionResult ActionResult = (ActionResult) o;
    return ObjectUtils.Companion.areEqual(service, ActionResult.service) &&
        ObjectUtils.Companion.areEqual(response, ActionResult.response);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(service, response);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionResult {\n");
    
    sb.append("    service: ").append(indent(service)).append("\n");
    sb.append("    response: ").append(indent(response)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indent(Object o) {
    // Null becomes the text null; otherwise each line break gains four spaces, so a nested
    // response's lines line up under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Zero states that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(service);
    out.writeValue(response);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a parcel; newArray
   * only allocates an array of nulls.
   */
  public static final Parcelable.Creator<ActionResult> CREATOR = new Parcelable.Creator<ActionResult>() {
    @Override
    public ActionResult createFromParcel(Parcel in) {
      return new ActionResult(in);
    }

    @Override
    public ActionResult[] newArray(int size) {
      return new ActionResult[size];
    }
  };

  @SuppressWarnings("unchecked")
  public ActionResult(Parcel in) {
    // readValue(null) is enough for a String, since strings need no class loader to be rebuilt.
    service = (String) in.readValue(null);
    response = (ActionResultResponse) in.readValue(ActionResultResponse.class.getClassLoader());
  }
}
