/*
 * Holds a service name, an ActionRequestModel and a list of Filter objects, read from JSON through
 * the Gson names and carried between Android components as a Parcelable. Equality and hashing
 * cover the same three fields, and toString nests each child's text with indent. writeToParcel and
 * the Parcel constructor must keep the same field order: service, then request, then filter.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ActionModel
 */

public class ActionModel implements Parcelable{
  
  @SerializedName("service")
  public String service = null;

  @SerializedName("request")
  public ActionRequestModel request = null;

  @SerializedName("filter")
  public List<Filter> filter = null;

  public ActionModel() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionModel ActionModel = (ActionModel) o;
    return ObjectUtils.Companion.areEqual(service, ActionModel.service) &&
        ObjectUtils.Companion.areEqual(request, ActionModel.request) &&
        ObjectUtils.Companion.areEqual(filter, ActionModel.filter);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal models give equal hash codes.
    return ObjectUtils.Companion.hashOf(service, request, filter);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionModel {\n");
    
    sb.append("    service: ").append(indent(service)).append("\n");
    sb.append("    request: ").append(indent(request)).append("\n");
    sb.append("    filter: ").append(indent(filter)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indent(Object o) {
    // A null becomes the word null; otherwise "a\nb" becomes "a\n    b", so a nested object's
    // lines sit under its field label.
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
    // writeValue stores a type tag before each value, which lets the Parcel constructor read a
    // null field back as null.
    out.writeValue(service);
    out.writeValue(request);
    out.writeValue(filter);
  }

  public static final Parcelable.Creator<ActionModel> CREATOR = new Parcelable.Creator<ActionModel>() {
    @Override
    public ActionModel createFromParcel(Parcel in) {
      return new ActionModel(in);
    }

    @Override
    public ActionModel[] newArray(int size) {
      return new ActionModel[size];
    }
  };

  @SuppressWarnings("unchecked")
  public ActionModel(Parcel in) {
    service = (String) in.readValue(null);
    request = (ActionRequestModel) in.readValue(ActionRequestModel.class.getClassLoader());
    filter = (List<Filter>) in.readValue(Filter.class.getClassLoader());
  }
}
