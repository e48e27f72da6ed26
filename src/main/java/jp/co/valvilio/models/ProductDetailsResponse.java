/*
 * Wraps the single nested "detail" object from the JSON. equals, hashCode, toString and parcelling
 * all pass through to that one field. When the instance is rebuilt from a Parcel, DetailResponse's
 * class loader is supplied so readValue can resolve that nested type.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Product Details Information
 */
public class ProductDetailsResponse  implements Parcelable {
  
  /**
   * This stays null when the JSON has no "detail" key.
   */
  @SerializedName("detail")
  public DetailResponse detail = null;

  public ProductDetailsResponse() {}

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProductDetailsResponse productDetailsResponse = (ProductDetailsResponse) o;

    // Equality depends entirely on the detail field.
    return ObjectUtils.Companion.areEqual(detail, productDetailsResponse.detail);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(detail);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductDetailsResponse {\n");
    
    // A multi-line nested detail is indented by indentValue so it nests under this block.
    sb.append("    detail: ").append(indentValue(detail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public int describeContents() {
      return 0;
  }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records the runtime type of detail, and readValue in the constructor uses
        // that record to pick the class.
        out.writeValue(detail);
    }

    public static final Parcelable.Creator<ProductDetailsResponse> CREATOR
    = new Parcelable.Creator<ProductDetailsResponse>() {
      @Override
      public ProductDetailsResponse createFromParcel(Parcel in) {
        return new ProductDetailsResponse(in);
      }
      
      @Override
      public ProductDetailsResponse[] newArray(int size) {
        return new ProductDetailsResponse[size];
      }
    };
   
    public ProductDetailsResponse(Parcel in) {
        // A null loader would not be able to resolve the nested DetailResponse class, so
        // DetailResponse's own loader is passed.
        detail = (DetailResponse) in.readValue(DetailResponse.class.getClassLoader());
  
    }
}
