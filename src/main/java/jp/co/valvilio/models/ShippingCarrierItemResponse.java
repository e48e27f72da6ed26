/*
 * Carries a carrier's items, name, remote-area flag and two discount models under the same JSON
 * names as ShippingCarrier, but as a separate class, so the getClass check in equals never matches
 * an instance of one against the other. Gson fills the public fields, and the Parcelable half
 * writes them one by one in writeToParcel and reads them back in the same order in the Parcel
 * constructor that CREATOR calls. Adding or reordering a field means changing both methods
 * together, and also equals, hashCode and toString, which all walk the same five fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class ShippingCarrierItemResponse implements Parcelable{
  @SerializedName("items")
  public String items = null;
  @SerializedName("carrierName")
  public String carrierName = null;
  @SerializedName("remoteArea")
  public Boolean remoteArea = null;
  @SerializedName("thresholdDiscount")
  public ShippingCarrierThresholdDiscount thresholdDiscount = null;
  @SerializedName("termDiscount")
  public ShippingCarrierTermDiscount termDiscount = null;

  public ShippingCarrierItemResponse() {
  }

  /**
   * Shifts each line after the first four spaces to the right so nested model output sits under
   * its label; null becomes the text "null".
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
    // Rejects null and any other runtime class before the cast below, so the cast cannot fail.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingCarrierItemResponse that = (ShippingCarrierItemResponse) obj;
    return ObjectUtils.Companion.areEqual(items, that.items) &&
        ObjectUtils.Companion.areEqual(carrierName, that.carrierName) &&
        ObjectUtils.Companion.areEqual(remoteArea, that.remoteArea) &&
        ObjectUtils.Companion.areEqual(thresholdDiscount, that.thresholdDiscount) &&
        ObjectUtils.Companion.areEqual(termDiscount, that.termDiscount);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields that equals compares, so equal objects yield equal hash
    // codes.
    return ObjectUtils.Companion.hashOf(items, carrierName, remoteArea, thresholdDiscount, termDiscount);
  }

  @Override
  public String toString() {
    return "class ShippingCarrierItemResponse {\n" +
        "    items: " + toIndentedString(items) + "\n" +
        "    carrierName: " + toIndentedString(carrierName) + "\n" +
        "    remoteArea: " + toIndentedString(remoteArea) + "\n" +
        "    thresholdDiscount: " + toIndentedString(thresholdDiscount) + "\n" +
        "    termDiscount: " + toIndentedString(termDiscount) + "\n" +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is the read order the Parcel constructor relies on; swapping two lines
    // would put values into the wrong fields or fail the casts.
    dest.writeValue(items);
    dest.writeValue(carrierName);
    dest.writeValue(remoteArea);
    dest.writeValue(thresholdDiscount);
    dest.writeValue(termDiscount);
  }

  /**
   * Used by Android to rebuild instances and typed arrays of this class from a Parcel.
   */
  public static final Creator<ShippingCarrierItemResponse> CREATOR = new Creator<ShippingCarrierItemResponse>() {
    @Override
    public ShippingCarrierItemResponse createFromParcel(Parcel source) {
      return new ShippingCarrierItemResponse(source);
    }

    @Override
    public ShippingCarrierItemResponse[] newArray(int size) {
      return new ShippingCarrierItemResponse[size];
    }
  };

  public ShippingCarrierItemResponse(Parcel in) {
    this.items = (String) in.readValue(null);
    this.carrierName = (String) in.readValue(null);
    this.remoteArea = (Boolean) in.readValue(null);
    // Both discount types are Parcelable, so readValue needs a loader that can see their classes
    // to find their CREATOR fields.
    this.thresholdDiscount = (ShippingCarrierThresholdDiscount) in.readValue(ShippingCarrierThresholdDiscount.class.getClassLoader());
    this.termDiscount = (ShippingCarrierTermDiscount) in.readValue(ShippingCarrierTermDiscount.class.getClassLoader());
  }
}
