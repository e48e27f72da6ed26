/*
 * Holds an item's shipping data in four nullable fields that Gson fills from JSON keys, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must move the fields in the same order. equals, hashCode and toString all cover the same four
 * fields, so a new field has to be added to each of them.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品の送料データ
 */
public class ItemShipping implements Parcelable {

  
  /**
   * Each field starts null and stays null when its JSON key is absent, so a caller that unboxes
   * price, limit or rsl into a primitive must check for null first.
   */
  @SerializedName("price")
  public Integer price = null;
  
  @SerializedName("limit")
  public Integer limit = null;
  
  @SerializedName("estimateDeliveryDay")
  public String estimateDeliveryDay = null;
  
  @SerializedName("rsl")
  public Boolean rsl = null;

  public ItemShipping() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means an instance of a subclass is never equal to a
    // plain ItemShipping, even when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemShipping itemShipping = (ItemShipping) o;
    return ObjectUtils.Companion.areEqual(this.price, itemShipping.price) &&
        ObjectUtils.Companion.areEqual(this.limit, itemShipping.limit) &&
        ObjectUtils.Companion.areEqual(this.estimateDeliveryDay, itemShipping.estimateDeliveryDay) &&
        ObjectUtils.Companion.areEqual(this.rsl, itemShipping.rsl);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(price, limit, estimateDeliveryDay, rsl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemShipping {\n");
    
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    estimateDeliveryDay: ").append(toIndentedString(estimateDeliveryDay)).append("\n");
    sb.append("    rsl: ").append(toIndentedString(rsl)).append("\n");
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
    // Example: "a\nb" becomes "a\n    b", so every line after the first of a multi-line value
    // lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // writeValue writes a type tag before each value, so null fields survive the round trip;
        // this order is the order ItemShipping(Parcel) reads back.
        out.writeValue(price);
        out.writeValue(limit);
        out.writeValue(estimateDeliveryDay);
        out.writeValue(rsl);
    }

    public static final Creator<ItemShipping> CREATOR = new Creator<ItemShipping>() {
        @Override
        public ItemShipping createFromParcel(Parcel in) {
            return new ItemShipping(in);
        }

        @Override
        public ItemShipping[] newArray(int size) {
            return new ItemShipping[size];
        }
    };

    public ItemShipping(Parcel in) {
        
        // readValue(null) uses the default class loader, which is enough for boxed numbers,
        // Booleans and Strings; if the write order changes without this one, a cast here throws
        // ClassCastException.
        price = (Integer) in.readValue(null);
        limit = (Integer) in.readValue(null);
        estimateDeliveryDay = (String) in.readValue(null);
        rsl = (Boolean) in.readValue(null);
    }
}
