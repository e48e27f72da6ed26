/*
 * Holds an untyped variants map in a class separate from ShippingItem, filled by Gson and carried
 * through Parcels as one map value. writeToParcel writes the map and the Parcel constructor,
 * reached through CREATOR, reads it back, while equals, hashCode and toString all depend on that
 * single field.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("NullableProblems")
public class ShippingItemItemResponse implements Parcelable{
  /**
   * No declared key or value types, so entries are generic JSON values that callers must cast.
   */
  @SerializedName("variants")
  public Map variants = null;

  public ShippingItemItemResponse() {
  }

  /**
   * Nests the map's text by adding four spaces after each line break; null gives "null".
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
    // Only an instance of exactly this class can match, so equal-looking ShippingItem objects do
    // not.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingItemItemResponse that = (ShippingItemItemResponse) obj;
    return ObjectUtils.Companion.areEqual(variants, that.variants);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(variants);
  }

  @Override
  public String toString() {
    return "class ShippingItemItemResponse {\n" +
        "    variants: " + toIndentedString(variants) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(variants);
  }

  public static final Creator<ShippingItemItemResponse> CREATOR = new Creator<ShippingItemItemResponse>() {
    @Override
    public ShippingItemItemResponse createFromParcel(Parcel source) {
      return new ShippingItemItemResponse(source);
    }

    @Override
    public ShippingItemItemResponse[] newArray(int size) {
      return new ShippingItemItemResponse[size];
    }
  };

  public ShippingItemItemResponse(Parcel in) {
    // The map returns as a HashMap from Parcel, possibly iterating in a different order than
    // before it was written.
    this.variants = (Map) in.readValue(Map.class.getClassLoader());
  }
}
