/*
 * Holds fee settings keyed by string, each value a ShippingFeeItems model, filled by Gson from a
 * JSON object and carried through Parcels as a single map value. writeToParcel writes the whole
 * map at once and the Parcel constructor, reached through CREATOR, reads it back.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("NullableProblems")
public class ShippingFee implements Parcelable{
  /**
   * The declared value type lets Gson build ShippingFeeItems objects for each entry instead of
   * generic maps.
   */
  @SerializedName("items")
  public Map<String, ShippingFeeItems> items = null;

  public ShippingFee() {
  }

  /**
   * Shifts every line after the first four spaces right so the map's text nests under its label;
   * null prints "null".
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
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingFee that = (ShippingFee) obj;
    return ObjectUtils.Companion.areEqual(items, that.items);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(items);
  }

  @Override
  public String toString() {
    return "class ShippingFee {\n" +
        "    items: " + toIndentedString(items) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The map is written as one value, and each ShippingFeeItems entry is written as a Parcelable
    // inside it.
    dest.writeValue(items);
  }

  public static final Creator<ShippingFee> CREATOR = new Creator<ShippingFee>() {
    @Override
    public ShippingFee createFromParcel(Parcel source) {
      return new ShippingFee(source);
    }

    @Override
    public ShippingFee[] newArray(int size) {
      return new ShippingFee[size];
    }
  };

  public ShippingFee(Parcel in) {
    // The ShippingFeeItems loader lets Parcel find that class's CREATOR for each map value; the
    // cast is unchecked, and Parcel returns the map as a HashMap.
    this.items = (Map<String, ShippingFeeItems>) in.readValue(ShippingFeeItems.class.getClassLoader());
  }
}
