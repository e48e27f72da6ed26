/*
 * Pairs a threshold with a fee as two nullable Float values that Gson fills from JSON and that can
 * be passed through a Parcel. writeToParcel writes threshold then fee, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order; equals, hashCode and toString use the
 * same two fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class ShippingCarrierThresholdDiscount implements Parcelable{
  @SerializedName("threshold")
  public Float threshold = null;
  @SerializedName("fee")
  public Float fee = null;

  public ShippingCarrierThresholdDiscount() {
  }

  /**
   * Pushes each line after the first four spaces right for nested printing; null prints as "null".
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
    // Only an object of exactly this class can match.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingCarrierThresholdDiscount that = (ShippingCarrierThresholdDiscount) obj;
    return ObjectUtils.Companion.areEqual(threshold, that.threshold) &&
        ObjectUtils.Companion.areEqual(fee, that.fee);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(threshold, fee);
  }

  @Override
  public String toString() {
    return "class ShippingCarrierThresholdDiscount {\n" +
        "    threshold: " + toIndentedString(threshold) + "\n" +
        "    fee: " + toIndentedString(fee) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters: the Parcel constructor reads threshold first, then fee.
    dest.writeValue(threshold);
    dest.writeValue(fee);
  }

  public static final Creator<ShippingCarrierThresholdDiscount> CREATOR = new Creator<ShippingCarrierThresholdDiscount>() {
    @Override
    public ShippingCarrierThresholdDiscount createFromParcel(Parcel source) {
      return new ShippingCarrierThresholdDiscount(source);
    }

    @Override
    public ShippingCarrierThresholdDiscount[] newArray(int size) {
      return new ShippingCarrierThresholdDiscount[size];
    }
  };

  public ShippingCarrierThresholdDiscount(Parcel in) {
    // Boxed Floats need no class loader, so null is passed; a null written out comes back as null,
    // not 0.
    this.threshold = (Float) in.readValue(null);
    this.fee = (Float) in.readValue(null);
  }
}
