package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code SearchDynamicModule_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class SearchDynamicModule implements Parcelable {
  @SerializedName("moduleType")
  public String moduleType = null;

  @SerializedName("moduleTitle")
  public String moduleTitle = null;

  @SerializedName("moduleId")
  public String moduleId = null;

  @SerializedName("timestamp")
  public Long timestamp = null;

  @SerializedName("moduleData")
  public Object moduleData = null;

  public static final Parcelable.Creator<SearchDynamicModule> CREATOR = new Parcelable.Creator<SearchDynamicModule>() {
    @Override
    public SearchDynamicModule createFromParcel(Parcel in) {
      return new SearchDynamicModule(in);
    }

    @Override
    public SearchDynamicModule[] newArray(int size) {
      return new SearchDynamicModule[size];
    }
  };

  public SearchDynamicModule() {}

  public SearchDynamicModule(Parcel in) {
    moduleType = (String) in.readValue(null);
    moduleTitle = (String) in.readValue(null);
    moduleId = (String) in.readValue(null);
    timestamp = (Long) in.readValue(null);
    moduleData = (Object) in.readValue(Object.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(moduleType);
    out.writeValue(moduleTitle);
    out.writeValue(moduleId);
    out.writeValue(timestamp);
    out.writeValue(moduleData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchDynamicModule other = (SearchDynamicModule) o;
    return ObjectUtils.Companion.areEqual(this.moduleType, other.moduleType) &&
        ObjectUtils.Companion.areEqual(this.moduleTitle, other.moduleTitle) &&
        ObjectUtils.Companion.areEqual(this.moduleId, other.moduleId) &&
        ObjectUtils.Companion.areEqual(this.timestamp, other.timestamp) &&
        ObjectUtils.Companion.areEqual(this.moduleData, other.moduleData);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(moduleType, moduleTitle, moduleId, timestamp, moduleData);
  }

  @Override
  public String toString() {
    return "class SearchDynamicModule {\n" +
        "    moduleType: " + String.valueOf(moduleType).replace("\n", "\n    ") + "\n" +
        "    moduleTitle: " + String.valueOf(moduleTitle).replace("\n", "\n    ") + "\n" +
        "    moduleId: " + String.valueOf(moduleId).replace("\n", "\n    ") + "\n" +
        "    timestamp: " + String.valueOf(timestamp).replace("\n", "\n    ") + "\n" +
        "    moduleData: " + String.valueOf(moduleData).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
