/*
 * Holds one carrier's shipping settings as a model that Gson fills by the serialized field names
 * and that Android can pass between components inside a Parcel. writeToParcel writes the five
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must always change together. The two discount fields hold
 * nested Parcelable models, and equals, hashCode and toString all cover the same five fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class ShippingCarrier implements Parcelable{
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

  public ShippingCarrier() {
  }

  /**
   * Indents a nested value's text by four spaces after each line break, so a child printing "class
   * A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }" and lines up under its field label;
   * a null field prints as "null".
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
    // getClass rather than instanceof, so an instance of a subclass or of a look-alike class is
    // never equal to this one.
    if(obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ShippingCarrier that = (ShippingCarrier) obj;
    // Each field comparison is handed to ObjectUtils.Companion.areEqual, and the first mismatch
    // ends the chain.
    return ObjectUtils.Companion.areEqual(items, that.items) &&
        ObjectUtils.Companion.areEqual(carrierName, that.carrierName) &&
        ObjectUtils.Companion.areEqual(remoteArea, that.remoteArea) &&
        ObjectUtils.Companion.areEqual(thresholdDiscount, that.thresholdDiscount) &&
        ObjectUtils.Companion.areEqual(termDiscount, that.termDiscount);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(items, carrierName, remoteArea, thresholdDiscount, termDiscount);
  }

  @Override
  public String toString() {
    return "class ShippingCarrier {\n" +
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
    // writeValue tags each value with its type before the data, which is what lets readValue
    // return the right kind of object, or null for a null field.
    dest.writeValue(items);
    dest.writeValue(carrierName);
    dest.writeValue(remoteArea);
    dest.writeValue(thresholdDiscount);
    dest.writeValue(termDiscount);
  }

  /**
   * Android looks this field up by name to rebuild instances from a Parcel; newArray only
   * allocates an empty array of the given size.
   */
  public static final Creator<ShippingCarrier> CREATOR = new Creator<ShippingCarrier>() {
    @Override
    public ShippingCarrier createFromParcel(Parcel source) {
      return new ShippingCarrier(source);
    }

    @Override
    public ShippingCarrier[] newArray(int size) {
      return new ShippingCarrier[size];
    }
  };

  public ShippingCarrier(Parcel in) {
    this.items = (String) in.readValue(null);
    this.carrierName = (String) in.readValue(null);
    this.remoteArea = (Boolean) in.readValue(null);
    // A nested Parcelable is rebuilt through its own CREATOR, which readValue finds through the
    // class loader passed here; the String and Boolean reads above need no loader, so they pass
    // null.
    this.thresholdDiscount = (ShippingCarrierThresholdDiscount) in.readValue(ShippingCarrierThresholdDiscount.class.getClassLoader());
    this.termDiscount = (ShippingCarrierTermDiscount) in.readValue(ShippingCarrierTermDiscount.class.getClassLoader());
  }
}
