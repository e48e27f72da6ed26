/*
 * Pairs a fee with a threshold as nullable Integer values that Gson fills from JSON and that
 * travel through Parcels, often as values inside the ShippingFee map. writeToParcel writes fee
 * then threshold, and the Parcel constructor, reached through CREATOR, reads them in that order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class ShippingFeeItems implements Parcelable{
  /**
   * An Integer, so a JSON fee with a fractional part such as 1.5 fails Gson parsing instead of
   * being rounded.
   */
  @SerializedName("fee")
  public Integer fee = null;
  @SerializedName("threshold")
  public Integer threshold = null;

  public ShippingFeeItems() {
  }

  /**
   * Indents the lines of a nested value by four extra spaces; null prints "null".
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
    // Equality holds only between instances of exactly this class.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingFeeItems that = (ShippingFeeItems) obj;
    return ObjectUtils.Companion.areEqual(fee, that.fee) &&
        ObjectUtils.Companion.areEqual(threshold, that.threshold);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(fee, threshold);
  }

  @Override
  public String toString() {
    return "class ShippingFeeItems {\n" +
        "    fee: " + toIndentedString(fee) + "\n" +
        "    threshold: " + toIndentedString(threshold) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The constructor reads fee before threshold, so these two lines must stay in this order.
    dest.writeValue(fee);
    dest.writeValue(threshold);
  }

  public static final Creator<ShippingFeeItems> CREATOR = new Creator<ShippingFeeItems>() {
    @Override
    public ShippingFeeItems createFromParcel(Parcel source) {
      return new ShippingFeeItems(source);
    }

    @Override
    public ShippingFeeItems[] newArray(int size) {
      return new ShippingFeeItems[size];
    }
  };

  public ShippingFeeItems(Parcel in) {
    // Boxed Integers need no class loader; a written null reads back as null rather than 0.
    this.fee = (Integer) in.readValue(null);
    this.threshold = (Integer) in.readValue(null);
  }
}
