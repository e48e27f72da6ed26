/*
 * Carries the selected shipping method and carrier ids, the cheapest method and carrier ids, and
 * an untyped map of package results, in a class of its own that Gson fills from JSON and that
 * travels through Parcels. Because packageResults has no declared types, Gson puts generic JSON
 * values into it. The five fields are written in one order in writeToParcel and read back in the
 * same order by the Parcel constructor that CREATOR calls, so both must change together.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("NullableProblems")
public class ShippingDetailsResponse implements Parcelable{
  @SerializedName("shippingMethodId")
  public String shippingMethodId = null;
  @SerializedName("shippingCarrierId")
  public String shippingCarrierId = null;
  @SerializedName("cheapestMethodId")
  public String cheapestMethodId = null;
  @SerializedName("cheapestCarrierId")
  public String cheapestCarrierId = null;
  /**
   * No generic types are declared, so entries come out as Object and must be cast by the caller.
   */
  @SerializedName("packageResults")
  public Map packageResults = null;

  public ShippingDetailsResponse() {
  }

  /**
   * Nested values print with each later line shifted four spaces; a null field prints "null".
   */
  public final String toIndentedString(Object object){
    if(object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // Null and objects of any other class, including subclasses, are rejected before the cast.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingDetailsResponse that = (ShippingDetailsResponse) obj;
    return ObjectUtils.Companion.areEqual(shippingMethodId, that.shippingMethodId) &&
        ObjectUtils.Companion.areEqual(shippingCarrierId, that.shippingCarrierId) &&
        ObjectUtils.Companion.areEqual(cheapestMethodId, that.cheapestMethodId) &&
        ObjectUtils.Companion.areEqual(cheapestCarrierId, that.cheapestCarrierId) &&
        ObjectUtils.Companion.areEqual(packageResults, that.packageResults);
  }

  @Override
  public int hashCode() {
    // Shares its field list with equals so that equal responses share a hash code.
    return ObjectUtils.Companion.hashOf(shippingMethodId, shippingCarrierId, cheapestMethodId, cheapestCarrierId, packageResults);
  }

  @Override
  public String toString() {
    return "class ShippingDetailsResponse {\n" +
        "    shippingMethodId: " + toIndentedString(shippingMethodId) + "\n" +
        "    shippingCarrierId: " + toIndentedString(shippingCarrierId) + "\n" +
        "    cheapestMethodId: " + toIndentedString(cheapestMethodId) + "\n" +
        "    cheapestCarrierId: " + toIndentedString(cheapestCarrierId) + "\n" +
        "    packageResults: " + toIndentedString(packageResults) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(shippingMethodId);
    dest.writeValue(shippingCarrierId);
    dest.writeValue(cheapestMethodId);
    dest.writeValue(cheapestCarrierId);
    // packageResults is written last; swapping it with an id line would break the reads in the
    // Parcel constructor.
    dest.writeValue(packageResults);
  }

  public static final Creator<ShippingDetailsResponse> CREATOR = new Creator<ShippingDetailsResponse>() {
    @Override
    public ShippingDetailsResponse createFromParcel(Parcel source) {
      return new ShippingDetailsResponse(source);
    }

    @Override
    public ShippingDetailsResponse[] newArray(int size) {
      return new ShippingDetailsResponse[size];
    }
  };

  /**
   * Field reads follow writeToParcel exactly: four id strings, then the map.
   */
  public ShippingDetailsResponse(Parcel in) {
    this.shippingMethodId = (String) in.readValue(null);
    this.shippingCarrierId = (String) in.readValue(null);
    this.cheapestMethodId = (String) in.readValue(null);
    this.cheapestCarrierId = (String) in.readValue(null);
    // The map is rebuilt by Parcel as a HashMap, which may iterate in a different order than the
    // map that was written.
    this.packageResults = (Map) in.readValue(Map.class.getClassLoader());
  }
}
