/*
 * Holds a sale payload as two string-keyed maps: display maps keys to SaleDataDisplay values, and
 * mapping maps keys to strings. Gson fills both from the JSON objects under "display" and
 * "mapping". The Parcel round trip writes display then mapping, and the constructor reads them
 * back in that order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Main data for a sale module containing display info and mapping data
 */
public class SaleData implements Parcelable {
  /**
   * Null when the JSON has no "display" key. Otherwise it holds one entry per key of that JSON
   * object.
   */
  @SerializedName("display")
  public Map<String, SaleDataDisplay> display = null;

  @SerializedName("mapping")
  public Map<String, String> mapping = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaleData saleData = (SaleData) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    // Each map is compared as a whole through ObjectUtils.Companion.areEqual, so the result rests
    // on how those maps compare their entries.
    return objectUtils.areEqual(this.display, saleData.display) &&
        objectUtils.areEqual(this.mapping, saleData.mapping);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(display, mapping);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaleData {\n");
    
    sb.append("    display: ").append(toIndentedString(display)).append("\n");
    sb.append("    mapping: ").append(toIndentedString(mapping)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue writes a Map entry by entry, each key and value through writeValue again.
    out.writeValue(display);
    out.writeValue(mapping);
  }

    public static final Parcelable.Creator<SaleData> CREATOR
            = new Parcelable.Creator<SaleData>() {
        @Override
        public SaleData createFromParcel(Parcel in) {
            return new SaleData(in);
        }

        @Override
        public SaleData[] newArray(int size) {
            return new SaleData[size];
        }
    };

    public SaleData(Parcel in) {
    // The cast is unchecked because the parcel keeps no generic types. The SaleDataDisplay loader
    // is used to resolve the value classes named in the parcel.
    display = (Map<String, SaleDataDisplay>) in.readValue(SaleDataDisplay.class.getClassLoader());
    // mapping holds only Strings, so a null loader is enough.
    mapping = (Map<String, String>) in.readValue(null);
  }

  public SaleData() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
