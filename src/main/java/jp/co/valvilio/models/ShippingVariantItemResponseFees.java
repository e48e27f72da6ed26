/*
 * Holds the final fee, the original fee and a free-shipping flag for one item's shipping choice,
 * all nullable and filled either by Gson from the matching JSON keys or from a Parcel. The Parcel
 * constructor reads the three values in the order writeToParcel writes them. equals, hashCode and
 * toString each cover the same three fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingVariantItemResponseFees implements Parcelable {
  @SerializedName("finalFee")
  public Float finalFee = null;

  @SerializedName("originalFee")
  public Float originalFee = null;

  @SerializedName("freeShipping")
  public Boolean freeShipping = null;

  public ShippingVariantItemResponseFees() {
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
    // Requires the exact same runtime class, then compares field by field through
    // ObjectUtils.Companion.areEqual, so a subclass instance never matches.
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion
        .areEqual(this.finalFee, ((ShippingVariantItemResponseFees) o).finalFee) &&
        ObjectUtils.Companion
            .areEqual(this.originalFee, ((ShippingVariantItemResponseFees) o).originalFee) &&
        ObjectUtils.Companion
            .areEqual(this.freeShipping, ((ShippingVariantItemResponseFees) o).freeShipping);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals so that equal objects give equal hash codes.
    return ObjectUtils.Companion
        .hashOf(this.finalFee, this.originalFee, this.freeShipping);
  }

  @Override
  public String toString() {
    return "class ShippingVariantItemResponseFees {\n" +
        "    finalFee: " + toIndentedString(this.finalFee) + "\n" +
        "    originalFee: " + toIndentedString(this.originalFee) + "\n" +
        "    freeShipping: " + toIndentedString(this.freeShipping) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(finalFee);
    dest.writeValue(originalFee);
    dest.writeValue(freeShipping);
  }

  public ShippingVariantItemResponseFees(Parcel in) {
    // Boxed Float and Boolean need no class loader, so null is passed; each cast matches the type
    // written at the same position in writeToParcel.
    finalFee = (Float) in.readValue(null);
    originalFee = (Float) in.readValue(null);
    freeShipping = (Boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShippingVariantItemResponseFees> CREATOR =
      new Parcelable.Creator<ShippingVariantItemResponseFees>() {
        @Override
        public ShippingVariantItemResponseFees createFromParcel(Parcel source) {
          return new ShippingVariantItemResponseFees(source);
        }

        @Override
        public ShippingVariantItemResponseFees[] newArray(int size) {
          return new ShippingVariantItemResponseFees[size];
        }
      };
}
