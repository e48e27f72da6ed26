/*
 * Carries the outcome of an action as a result code, message, session key and CartModel, mapped
 * from JSON by the Gson names and sent between Android components as a Parcelable. All four fields
 * take part in equality, hashing and toString. writeToParcel and the Parcel constructor both use
 * the order resultCode, resultMessage, sessionKey, cartModel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ActionResultResponse
 */

public class ActionResultResponse implements Parcelable{
  
  @SerializedName("resultCode")
  public String resultCode = null;

  @SerializedName("resultMessage")
  public String resultMessage = null;

  @SerializedName("sessionKey")
  public String sessionKey = null;

  @SerializedName("cartModel")
  public CartModel cartModel = null;

  public ActionResultResponse() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Two responses are equal only when both are exactly this class and all four fields match, so
    // an instance of a subclass never equals a plain one.
    ActionResultResponse ActionResultResponse = (ActionResultResponse) o;
    return ObjectUtils.Companion.areEqual(resultCode, ActionResultResponse.resultCode) &&
        ObjectUtils.Companion.areEqual(resultMessage, ActionResultResponse.resultMessage) &&
        ObjectUtils.Companion.areEqual(sessionKey, ActionResultResponse.sessionKey) &&
        ObjectUtils.Companion.areEqual(cartModel, ActionResultResponse.cartModel);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, which keeps the hash codes of equal objects
    // equal.
    return ObjectUtils.Companion.hashOf(resultCode, resultMessage, sessionKey, cartModel);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionResultResponse {\n");
    
    sb.append("    resultCode: ").append(indent(resultCode)).append("\n");
    sb.append("    resultMessage: ").append(indent(resultMessage)).append("\n");
    sb.append("    sessionKey: ").append(indent(sessionKey)).append("\n");
    sb.append("    cartModel: ").append(indent(cartModel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indent(Object o) {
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
    // Each value is written with a type tag, so a null field goes in as a null marker and comes
    // back as null without shifting the fields after it.
    out.writeValue(resultCode);
    out.writeValue(resultMessage);
    out.writeValue(sessionKey);
    out.writeValue(cartModel);
  }

  public static final Parcelable.Creator<ActionResultResponse> CREATOR = new Parcelable.Creator<ActionResultResponse>() {
    @Override
    public ActionResultResponse createFromParcel(Parcel in) {
      return new ActionResultResponse(in);
    }

    @Override
    public ActionResultResponse[] newArray(int size) {
      return new ActionResultResponse[size];
    }
  };

  @SuppressWarnings("unchecked")
  public ActionResultResponse(Parcel in) {
    resultCode = (String) in.readValue(null);
    resultMessage = (String) in.readValue(null);
    sessionKey = (String) in.readValue(null);
    // Only the CartModel needs its class loader; the three strings are read with null.
    cartModel = (CartModel) in.readValue(CartModel.class.getClassLoader());
  }
}
