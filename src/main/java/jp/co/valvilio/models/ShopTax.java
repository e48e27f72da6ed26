/*
 * Holds a shop's tax settings as a Gson-mapped model that extends DataVersion and can be passed
 * between Android components as a Parcelable. Parceling writes the inherited DataVersion state
 * first and then the three own fields. The Parcel constructor reads them back in that same order,
 * so both sides must change together. equals, hashCode and toString each combine the three fields
 * with the parent's result.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopTax extends DataVersion implements Parcelable {
  @SerializedName("taxFlactType")
  public Integer taxFlactType = null;

  @SerializedName("taxRate")
  public Double taxRate = null;

  @SerializedName("calcType")
  public Integer calcType = null;

  public static final Parcelable.Creator<ShopTax> CREATOR =
      new Parcelable.Creator<ShopTax>() {
        public ShopTax createFromParcel(Parcel in) {
          return new ShopTax(in);
        }

        public ShopTax[] newArray(int size) {
          return new ShopTax[size];
        }
      };

  public ShopTax() {}

  /**
   * Indents each line break in a nested value's text by four spaces so it lines up under its label
   * in toString, e.g. "a\nb" becomes "a\n    b"; null prints as the word null.
   */
  private String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(taxFlactType);
    dest.writeValue(taxRate);
    dest.writeValue(calcType);
  }

  /**
   * super(in) must run first because writeToParcel wrote the parent's data ahead of these fields.
   */
  public ShopTax(Parcel in) {
    super(in);
    this.taxFlactType = (Integer) in.readValue(null);
    this.taxRate = (Double) in.readValue(null);
    this.calcType = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ShopTax shopTax = (ShopTax) o;
    return ObjectUtils.Companion.areEqual(taxFlactType, shopTax.taxFlactType) &&
            ObjectUtils.Companion.areEqual(taxRate, shopTax.taxRate) &&
            ObjectUtils.Companion.areEqual(calcType, shopTax.calcType) &&
            super.equals(o);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(taxFlactType, taxRate, calcType, super.hashCode());
  }

  @Override
  public String toString() {
    return "class ShopTax {\n    " + indent(super.toString()) + "\n" +
            "    taxFlactType: " + indent(taxFlactType) + "\n" +
            "    taxRate: " + indent(taxRate) + "\n" +
            "    calcType: " + indent(calcType) + "\n" +
            "}";
  }

}
