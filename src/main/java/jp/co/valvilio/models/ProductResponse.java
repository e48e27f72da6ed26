/*
 * Wraps a single product object that the JSON places under the capitalized "Product" key. equals,
 * hashCode and toString delegate to that field. The Parcel round trip passes the
 * ProductObjectResponse class loader so the nested object can be rebuilt.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductResponse  implements Parcelable {
  
  /**
   * This remains null when the JSON has no "Product" key.
   */
  @SerializedName("Product")
  public ProductObjectResponse product = null;

  public ProductResponse() {}

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // This uses getClass rather than instanceof, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProductResponse productResponse = (ProductResponse) o;

    // Equality is decided entirely by the wrapped product.
    return ObjectUtils.Companion.areEqual(product, productResponse.product);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(product);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductResponse {\n");
    
    // The nested product prints many lines. indentValue shifts each of them four more spaces so
    // the block nests inside this one.
    sb.append("    product: ").append(indentValue(product)).append("\n");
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
        out.writeValue(product);
    }

    public static final Parcelable.Creator<ProductResponse> CREATOR
    = new Parcelable.Creator<ProductResponse>() {
      @Override
      public ProductResponse createFromParcel(Parcel in) {
        return new ProductResponse(in);
      }
      
      @Override
      public ProductResponse[] newArray(int size) {
        return new ProductResponse[size];
      }
    };
   
    public ProductResponse(Parcel in) {
        // Supplying ProductObjectResponse's loader lets readValue find the nested class when the
        // instance is unparcelled.
        product = (ProductObjectResponse) in.readValue(ProductObjectResponse.class.getClassLoader());
  
    }
}
