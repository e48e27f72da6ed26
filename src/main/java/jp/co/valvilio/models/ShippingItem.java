/*
 * Wraps an untyped variants map that Gson fills from JSON and that can be passed through a Parcel
 * as a single map value. writeToParcel writes the map and the Parcel constructor, reached through
 * CREATOR, reads it back; equals and hashCode depend only on that map.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("NullableProblems")
public class ShippingItem implements Parcelable{
  /**
   * Raw Map, so Gson fills it with generic JSON values, nested objects becoming maps, and callers
   * must cast what they read.
   */
  @SerializedName("variants")
  public Map variants = null;

  public ShippingItem() {
  }

  /**
   * Indents each later line of the map's text by four spaces; null prints "null".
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
    // Exact-class check: a ShippingItemItemResponse with the same variants is never equal to this.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingItem that = (ShippingItem) obj;
    return ObjectUtils.Companion.areEqual(variants, that.variants);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(variants);
  }

  @Override
  public String toString() {
    return "class ShippingItem {\n" +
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

  public static final Creator<ShippingItem> CREATOR = new Creator<ShippingItem>() {
    @Override
    public ShippingItem createFromParcel(Parcel source) {
      return new ShippingItem(source);
    }

    @Override
    public ShippingItem[] newArray(int size) {
      return new ShippingItem[size];
    }
  };

  public ShippingItem(Parcel in) {
    // Parcel rebuilds the map, and any maps nested in it, as HashMaps, so the Map class and
    // iteration order may differ from what Gson produced.
    this.variants = (Map) in.readValue(Map.class.getClassLoader());
  }
}
