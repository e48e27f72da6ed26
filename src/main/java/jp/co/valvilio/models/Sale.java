/*
 * Holds a sale module: a type string, a nullable active flag and a SaleData payload, filled by
 * Gson from JSON. equals, hashCode, toString and the Parcel round trip all cover these three
 * fields in declaration order. The nested payload is compared and parcelled as one value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

/**
 * Object containing all sale module's feature details
 */
@ApiModel(description = "The sale module returns information regarding  \"genre kaimawari\"  type of sales ")
public class Sale implements Parcelable {
  @SerializedName("type")
  public String type = null;

  /**
   * Boxed Boolean has three states: true, false, or null when the key is absent. Unboxing it
   * directly would fail on null.
   */
  @SerializedName("isActive")
  public Boolean isActive = null;

  @SerializedName("data")
  public SaleData data = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sale sale = (Sale) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    // data is compared as a whole, so equality also depends on SaleData's own equals.
    return objectUtils.areEqual(this.type, sale.type) &&
        objectUtils.areEqual(this.isActive, sale.isActive) &&
        objectUtils.areEqual(this.data, sale.data);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(type, isActive, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Sale {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(type);
    out.writeValue(isActive);
    // writeValue records data's class so it can be rebuilt from the parcel.
    out.writeValue(data);
  }

    public static final Parcelable.Creator<Sale> CREATOR
            = new Parcelable.Creator<Sale>() {
        @Override
        public Sale createFromParcel(Parcel in) {
            return new Sale(in);
        }

        @Override
        public Sale[] newArray(int size) {
            return new Sale[size];
        }
    };

    public Sale(Parcel in) {
    type = (String) in.readValue(null);
    isActive = (Boolean) in.readValue(null);
    // Only data needs a class loader. type and isActive are platform types read with null.
    data = (SaleData) in.readValue(SaleData.class.getClassLoader());
  }

  public Sale() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
