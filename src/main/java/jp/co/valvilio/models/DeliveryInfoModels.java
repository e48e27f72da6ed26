/*
 * Holds six string fields and one nested DeliveryHistModels, which Gson fills from JSON keys of
 * the same names and Android passes between components as a Parcel. The nested object is compared,
 * hashed, printed and parcelled as one field alongside the strings. writeToParcel and the Parcel
 * constructor agree on a fixed order of seven values, with the nested object last. Any new field
 * must go into equals, hashCode, toString and both Parcel methods.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryInfoModels implements Parcelable {
    
    
    @SerializedName("companyId")
    public String companyId = null;

    @SerializedName("companyName")
    public String companyName = null;

    @SerializedName("latestDeliveryStatus")
    public String latestDeliveryStatus = null;

    @SerializedName("responseCode")
    public String responseCode = null;

    @SerializedName("shippingNumber")
    public String shippingNumber = null;

    @SerializedName("shopName")
    public String shopName = null;

    /**
     * This holds a single nested object, not a list. When the JSON key is absent, Gson leaves the
     * field at its null initial value, and toString then prints "null" for it.
     */
    @SerializedName("deliveryHistModels")
    public DeliveryHistModels deliveryHistModels = null;

    public DeliveryInfoModels() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeliveryInfoModels other = (DeliveryInfoModels) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// True only when all seven pairs pass ObjectUtils.Companion.areEqual, including the nested
// DeliveryHistModels; the chain stops at the first mismatch.
return !access.areEqual(this.companyId, other.companyId) ||
        !access.areEqual(this.companyName, other.companyName) ||
        !access.areEqual(this.latestDeliveryStatus, other.latestDeliveryStatus) ||
        !access.areEqual(this.responseCode, other.responseCode) ||
        !access.areEqual(this.shippingNumber, other.shippingNumber) ||
        !access.areEqual(this.shopName, other.shopName) ||
        !access.areEqual(this.deliveryHistModels, other.deliveryHistModels) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
// Uses the same seven fields, in the same order, that equals compares.
return access.hashOf(this.companyId, this.companyName, this.latestDeliveryStatus, this.responseCode, this.shippingNumber, this.shopName, this.deliveryHistModels);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeliveryInfoModels {\n");

sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
sb.append("    latestDeliveryStatus: ").append(toIndentedString(latestDeliveryStatus)).append("\n");
sb.append("    responseCode: ").append(toIndentedString(responseCode)).append("\n");
sb.append("    shippingNumber: ").append(toIndentedString(shippingNumber)).append("\n");
sb.append("    shopName: ").append(toIndentedString(shopName)).append("\n");
// The nested object's toString spans several lines, and toIndentedString shifts the later lines
// four spaces so the nested block sits under this label.
sb.append("    deliveryHistModels: ").append(toIndentedString(deliveryHistModels)).append("\n");
sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        
out.writeValue(companyId);
out.writeValue(companyName);
out.writeValue(latestDeliveryStatus);
out.writeValue(responseCode);
out.writeValue(shippingNumber);
out.writeValue(shopName);
// writeValue sees a Parcelable here, so it writes the class name and then calls
// DeliveryHistModels.writeToParcel for the contents.
out.writeValue(deliveryHistModels);
    }

    public static final Parcelable.Creator<DeliveryInfoModels> CREATOR
            = new Parcelable.Creator<DeliveryInfoModels>() {
        public DeliveryInfoModels createFromParcel(Parcel in) {
            return new DeliveryInfoModels(in);
        }

        public DeliveryInfoModels[] newArray(int size) {
            return new DeliveryInfoModels[size];
        }
    };

    public DeliveryInfoModels(Parcel in) {
companyId = (String) in.readValue(null);
companyName = (String) in.readValue(null);
latestDeliveryStatus = (String) in.readValue(null);
responseCode = (String) in.readValue(null);
shippingNumber = (String) in.readValue(null);
shopName = (String) in.readValue(null);
// Passing the DeliveryHistModels class loader lets readValue resolve the class name written with
// the nested object and use its CREATOR. This read must stay last to match writeToParcel.
deliveryHistModels = (DeliveryHistModels) in.readValue(DeliveryHistModels.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
