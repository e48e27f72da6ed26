/*
 * Carries the fee figures for one shipping choice: a discount type string, final and original fees
 * as nullable Float values, and a free-shipping flag, each null until Gson or the Parcel
 * constructor sets it. Gson matches the fields by the JSON keys in @SerializedName. writeToParcel
 * and the Parcel constructor copy all four fields in one shared order when the object is passed
 * between Android components.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingVariantFees implements Parcelable {
  @SerializedName("discountType")
  public String discountType = null;

  @SerializedName("finalFee")
  public Float finalFee = null;

  @SerializedName("originalFee")
  public Float originalFee = null;

  @SerializedName("freeShipping")
  public Boolean freeShipping = null;

  public ShippingVariantFees() {
  }

  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because this compares getClass rather than using instanceof, a subclass instance never
    // equals an instance of this class, even when all four field values match.
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion
        .areEqual(this.discountType, ((ShippingVariantFees) o).discountType) &&
        ObjectUtils.Companion.areEqual(this.finalFee, ((ShippingVariantFees) o).finalFee) &&
        ObjectUtils.Companion.areEqual(this.originalFee, ((ShippingVariantFees) o).originalFee) &&
        ObjectUtils.Companion
            .areEqual(this.freeShipping, ((ShippingVariantFees) o).freeShipping);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields that equals compares, so equal objects hash alike; a field added
    // to one of the two methods has to be added to the other.
    return ObjectUtils.Companion
        .hashOf(this.discountType, this.finalFee, this.originalFee, this.freeShipping);
  }

  @Override
  public String toString() {
    return "class ShippingVariantFees {\n" +
        "    discountType: " + toIndentedString(this.discountType) + "\n" +
        "    finalFee: " + toIndentedString(this.finalFee) + "\n" +
        "    originalFee: " + toIndentedString(this.originalFee) + "\n" +
        "    freeShipping: " + toIndentedString(this.freeShipping) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(discountType);
    dest.writeValue(finalFee);
    dest.writeValue(originalFee);
    dest.writeValue(freeShipping);
  }

  public ShippingVariantFees(Parcel in) {
    // A null class loader is enough here because writeValue stores String, Float and Boolean as
    // built-in types rather than by class name; these four reads must follow the write order in
    // writeToParcel.
    discountType = (String) in.readValue(null);
    finalFee = (Float) in.readValue(null);
    originalFee = (Float) in.readValue(null);
    freeShipping = (Boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShippingVariantFees> CREATOR =
      new Parcelable.Creator<ShippingVariantFees>() {
        @Override
        public ShippingVariantFees createFromParcel(Parcel source) {
          return new ShippingVariantFees(source);
        }

        @Override
        public ShippingVariantFees[] newArray(int size) {
          return new ShippingVariantFees[size];
        }
      };
}
