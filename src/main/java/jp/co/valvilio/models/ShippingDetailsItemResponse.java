/*
 * Holds the chosen shipping method and carrier ids, the cheapest method and carrier ids, and a map
 * of package results, filled by Gson and passed through Parcels. The package results map is
 * untyped, so Gson fills it with generic maps, lists, strings, numbers and booleans rather than
 * model objects. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("NullableProblems")
public class ShippingDetailsItemResponse implements Parcelable{
  @SerializedName("shippingMethodId")
  public String shippingMethodId = null;
  @SerializedName("shippingCarrierId")
  public String shippingCarrierId = null;
  @SerializedName("cheapestMethodId")
  public String cheapestMethodId = null;
  @SerializedName("cheapestCarrierId")
  public String cheapestCarrierId = null;
  /**
   * Raw Map with no key or value types, so callers must cast whatever they read from it.
   */
  @SerializedName("packageResults")
  public Map packageResults = null;

  public ShippingDetailsItemResponse() {
  }

  /**
   * Adds four spaces after every line break so a nested value's lines sit under its label; null
   * gives "null".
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
    // getClass makes equality exact-class only, so this class never equals ShippingDetailsResponse
    // even with identical field values.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingDetailsItemResponse that = (ShippingDetailsItemResponse) obj;
    return ObjectUtils.Companion.areEqual(shippingMethodId, that.shippingMethodId) &&
        ObjectUtils.Companion.areEqual(shippingCarrierId, that.shippingCarrierId) &&
        ObjectUtils.Companion.areEqual(cheapestMethodId, that.cheapestMethodId) &&
        ObjectUtils.Companion.areEqual(cheapestCarrierId, that.cheapestCarrierId) &&
        ObjectUtils.Companion.areEqual(packageResults, that.packageResults);
  }

  @Override
  public int hashCode() {
    // The same five fields as equals, in the same order, keep equal objects hashing alike.
    return ObjectUtils.Companion.hashOf(shippingMethodId, shippingCarrierId, cheapestMethodId, cheapestCarrierId, packageResults);
  }

  @Override
  public String toString() {
    return "class ShippingDetailsItemResponse {\n" +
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
    // The map is written last as a tagged map value, so the constructor must read it fifth.
    dest.writeValue(packageResults);
  }

  public static final Creator<ShippingDetailsItemResponse> CREATOR = new Creator<ShippingDetailsItemResponse>() {
    @Override
    public ShippingDetailsItemResponse createFromParcel(Parcel source) {
      return new ShippingDetailsItemResponse(source);
    }

    @Override
    public ShippingDetailsItemResponse[] newArray(int size) {
      return new ShippingDetailsItemResponse[size];
    }
  };

  public ShippingDetailsItemResponse(Parcel in) {
    // The four id strings are read in the order they were written; String needs no class loader.
    this.shippingMethodId = (String) in.readValue(null);
    this.shippingCarrierId = (String) in.readValue(null);
    this.cheapestMethodId = (String) in.readValue(null);
    this.cheapestCarrierId = (String) in.readValue(null);
    // Parcel rebuilds a written map as a HashMap, nested maps included, so a map Gson filled may
    // come back as a different Map class with a different iteration order.
    this.packageResults = (Map) in.readValue(Map.class.getClassLoader());
  }
}
