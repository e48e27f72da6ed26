/*
 * Holds an item's display and sale settings, a mix of Boolean switches and Integer values that
 * Gson fills from JSON, and passes them between components as a Parcelable. Every field is
 * nullable, so absent settings stay null rather than becoming false or 0. writeToParcel and the
 * Parcel constructor share one fixed order over all thirteen fields, and equals, hashCode and
 * toString use the same thirteen fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品のスタイルデータ
 */
public class ItemStyle implements Parcelable {

  
  /**
   * A Boolean left null by a missing JSON key cannot be used directly in an if statement; unboxing
   * it throws NullPointerException, so callers need a null check or a comparison such as
   * Boolean.TRUE.equals(value).
   */
  @SerializedName("askButtonOn")
  public Boolean askButtonOn = null;
  
  @SerializedName("includedTax")
  public Boolean includedTax = null;
  
  /**
   * detailSellType, dataVersion and age are Integers that stay null when their keys are absent.
   */
  @SerializedName("detailSellType")
  public Integer detailSellType = null;
  
  @SerializedName("includedCodCharge")
  public Boolean includedCodCharge = null;
  
  @SerializedName("requireMember")
  public Boolean requireMember = null;
  
  @SerializedName("panfButtonOn")
  public Boolean panfButtonOn = null;
  
  @SerializedName("noshiEnable")
  public Boolean noshiEnable = null;
  
  @SerializedName("dataVersion")
  public Integer dataVersion = null;
  
  /**
   * The JSON key is spelled avalableForMobile; the annotation must keep this exact spelling or
   * Gson will leave the field null.
   */
  @SerializedName("avalableForMobile")
  public Boolean avalableForMobile = null;
  
  @SerializedName("age")
  public Integer age = null;
  
  @SerializedName("depot")
  public Boolean depot = null;
  
  @SerializedName("saleButtonOn")
  public Boolean saleButtonOn = null;
  
  @SerializedName("includedPostage")
  public Boolean includedPostage = null;

  /**
   * Used by Gson and by direct creation; all thirteen settings start null.
   */
  public ItemStyle() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the check uses getClass(), only two ItemStyle objects of the same exact class can be
    // equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemStyle itemStyle = (ItemStyle) o;
    // Runs areEqual over the thirteen fields in declaration order; any one mismatch makes the two
    // objects unequal.
    return ObjectUtils.Companion.areEqual(this.askButtonOn, itemStyle.askButtonOn) &&
        ObjectUtils.Companion.areEqual(this.includedTax, itemStyle.includedTax) &&
        ObjectUtils.Companion.areEqual(this.detailSellType, itemStyle.detailSellType) &&
        ObjectUtils.Companion.areEqual(this.includedCodCharge, itemStyle.includedCodCharge) &&
        ObjectUtils.Companion.areEqual(this.requireMember, itemStyle.requireMember) &&
        ObjectUtils.Companion.areEqual(this.panfButtonOn, itemStyle.panfButtonOn) &&
        ObjectUtils.Companion.areEqual(this.noshiEnable, itemStyle.noshiEnable) &&
        ObjectUtils.Companion.areEqual(this.dataVersion, itemStyle.dataVersion) &&
        ObjectUtils.Companion.areEqual(this.avalableForMobile, itemStyle.avalableForMobile) &&
        ObjectUtils.Companion.areEqual(this.age, itemStyle.age) &&
        ObjectUtils.Companion.areEqual(this.depot, itemStyle.depot) &&
        ObjectUtils.Companion.areEqual(this.saleButtonOn, itemStyle.saleButtonOn) &&
        ObjectUtils.Companion.areEqual(this.includedPostage, itemStyle.includedPostage);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so a field added to one must also be
    // added to the other.
    return ObjectUtils.Companion.hashOf(askButtonOn, includedTax, detailSellType, includedCodCharge, requireMember, panfButtonOn, noshiEnable, dataVersion, avalableForMobile, age, depot, saleButtonOn, includedPostage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a block of thirteen "name: value" lines between braces, with "null" shown for unset
    // settings.
    sb.append("class ItemStyle {\n");
    
    sb.append("    askButtonOn: ").append(toIndentedString(askButtonOn)).append("\n");
    sb.append("    includedTax: ").append(toIndentedString(includedTax)).append("\n");
    sb.append("    detailSellType: ").append(toIndentedString(detailSellType)).append("\n");
    sb.append("    includedCodCharge: ").append(toIndentedString(includedCodCharge)).append("\n");
    sb.append("    requireMember: ").append(toIndentedString(requireMember)).append("\n");
    sb.append("    panfButtonOn: ").append(toIndentedString(panfButtonOn)).append("\n");
    sb.append("    noshiEnable: ").append(toIndentedString(noshiEnable)).append("\n");
    sb.append("    dataVersion: ").append(toIndentedString(dataVersion)).append("\n");
    sb.append("    avalableForMobile: ").append(toIndentedString(avalableForMobile)).append("\n");
    sb.append("    age: ").append(toIndentedString(age)).append("\n");
    sb.append("    depot: ").append(toIndentedString(depot)).append("\n");
    sb.append("    saleButtonOn: ").append(toIndentedString(saleButtonOn)).append("\n");
    sb.append("    includedPostage: ").append(toIndentedString(includedPostage)).append("\n");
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
    // For the Booleans and Integers here the text is a single line, so no indentation is ever
    // added and only null is mapped to "null".
    return o.toString().replace("\n", "\n    ");
  }

  

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // Each writeValue stores a type tag before the value, so both null settings and set
        // settings come back in the same state.
        out.writeValue(askButtonOn);
        out.writeValue(includedTax);
        out.writeValue(detailSellType);
        out.writeValue(includedCodCharge);
        out.writeValue(requireMember);
        out.writeValue(panfButtonOn);
        out.writeValue(noshiEnable);
        out.writeValue(dataVersion);
        out.writeValue(avalableForMobile);
        out.writeValue(age);
        out.writeValue(depot);
        out.writeValue(saleButtonOn);
        out.writeValue(includedPostage);
    }

    /**
     * The Parcelable machinery reads this static field by its exact name to rebuild ItemStyle
     * objects and arrays.
     */
    public static final Creator<ItemStyle> CREATOR = new Creator<ItemStyle>() {
        @Override
        public ItemStyle createFromParcel(Parcel in) {
            return new ItemStyle(in);
        }

        @Override
        public ItemStyle[] newArray(int size) {
            return new ItemStyle[size];
        }
    };

    public ItemStyle(Parcel in) {
        
        // The read order here mirrors writeToParcel exactly; for example, reading detailSellType
        // before includedTax would try to cast a Boolean to Integer and throw.
        askButtonOn = (Boolean) in.readValue(null);
        includedTax = (Boolean) in.readValue(null);
        detailSellType = (Integer) in.readValue(null);
        includedCodCharge = (Boolean) in.readValue(null);
        requireMember = (Boolean) in.readValue(null);
        panfButtonOn = (Boolean) in.readValue(null);
        noshiEnable = (Boolean) in.readValue(null);
        dataVersion = (Integer) in.readValue(null);
        avalableForMobile = (Boolean) in.readValue(null);
        age = (Integer) in.readValue(null);
        depot = (Boolean) in.readValue(null);
        saleButtonOn = (Boolean) in.readValue(null);
        includedPostage = (Boolean) in.readValue(null);
    }
}
