/*
 * Holds one selectable choice, with its id, name, style code, sort position and nested values,
 * read from JSON by Gson and passed as a Parcelable. equals, hashCode and toString cover all five
 * fields. The parcel is written and read in one fixed order, with the nested values object last.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ChoicesResponse
 */
public class ChoicesResponse implements Parcelable {
  /**
   * The JSON key is choiceid in lower case; Gson matches keys exactly, so a payload spelling it
   * choiceId would leave this null.
   */
  @SerializedName("choiceid")
  public Integer choiceId = null;

  @SerializedName("choiceName")
  public String choiceName = null;

  @SerializedName("choiceStyle")
  public Integer choiceStyle = null;

  /**
   * JSON key orderBy maps to order; it is boxed, so an absent value stays null.
   */
  @SerializedName("orderBy")
  public Integer order = null;

  /**
   * A nested response object, compared, hashed and printed through its own equals, hash and
   * toString.
   */
  @SerializedName("choiceValues")
  public ChoicesValuesResponse values = null;

  public ChoicesResponse() {

  }

  /**
   * Formats a field for toString; the nested values object's lines are indented four spaces under
   * its label.
   */
  public final String indentValue(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ChoicesResponse choicesResponse = (ChoicesResponse) o;

    // True only when all five fields match by areEqual; the ternary flips the "any differs" test.
    return !ObjectUtils.Companion.areEqual(choiceId, choicesResponse.choiceId)
        || !ObjectUtils.Companion.areEqual(choiceName, choicesResponse.choiceName)
        || !ObjectUtils.Companion.areEqual(choiceStyle, choicesResponse.choiceStyle)
        || !ObjectUtils.Companion.areEqual(order, choicesResponse.order)
        || !ObjectUtils.Companion.areEqual(values, choicesResponse.values) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return ObjectUtils.Companion.hashOf(choiceId, choiceName, choiceStyle, order, values);
  }

  @Override
  public String toString() {
    // Labels use the JSON keys, so choiceId prints as choiceid and values as choiceValues.
    return "class ChoicesResponse {\n"
        + "    choiceid: " + indentValue(choiceId) + "\n"
        + "    choiceName: " + indentValue(choiceName) + "\n"
        + "    choiceStyle: " + indentValue(choiceStyle) + "\n"
        + "    orderBy: " + indentValue(order) + "\n"
        + "    choiceValues: " + indentValue(values) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order has to match ChoicesResponse(Parcel), which reads by position.
    out.writeValue(choiceId);
    out.writeValue(choiceName);
    out.writeValue(choiceStyle);
    out.writeValue(order);
    out.writeValue(values);
  }

  public ChoicesResponse(Parcel in) {
    choiceId = (Integer) in.readValue(null);
    choiceName = (String) in.readValue(null);
    choiceStyle = (Integer) in.readValue(null);
    order = (Integer) in.readValue(null);
    // ChoicesValuesResponse's class loader is passed so the nested object can be rebuilt from the
    // parcel.
    values = (ChoicesValuesResponse) in.readValue(ChoicesValuesResponse.class.getClassLoader());
  }

  public static final Parcelable.Creator<ChoicesResponse> CREATOR
      = new Parcelable.Creator<ChoicesResponse>() {
    @Override
    public ChoicesResponse createFromParcel(Parcel in) {
      return new ChoicesResponse(in);
    }

    @Override
    public ChoicesResponse[] newArray(int size) {
      return new ChoicesResponse[size];
    }
  };
}
