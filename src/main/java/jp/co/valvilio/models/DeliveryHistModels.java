/*
 * Holds two string fields that Gson fills from the JSON keys deliveryStatus and chargedStoreCode,
 * and lets Android move the object between components as a Parcel. equals and hashCode work over
 * the same two fields, and toString prints them through toIndentedString. writeToParcel writes the
 * fields in the same order in which the Parcel constructor reads them back.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryHistModels implements Parcelable {
    
    
    @SerializedName("deliveryStatus")
    public String deliveryStatus = null;

    @SerializedName("chargedStoreCode")
    public String chargedStoreCode = null;

    public DeliveryHistModels() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeliveryHistModels other = (DeliveryHistModels) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// Returns true only when both field pairs pass ObjectUtils.Companion.areEqual; the first pair that
// fails short-circuits the result to false.
return !access.areEqual(this.deliveryStatus, other.deliveryStatus) ||
        !access.areEqual(this.chargedStoreCode, other.chargedStoreCode) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
return access.hashOf(this.deliveryStatus, this.chargedStoreCode);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeliveryHistModels {\n");

sb.append("    deliveryStatus: ").append(toIndentedString(deliveryStatus)).append("\n");
sb.append("    chargedStoreCode: ").append(toIndentedString(chargedStoreCode)).append("\n");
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
        // A nested value can print across several lines, and prefixing each later line with four
        // spaces keeps it under its field label. The first line needs no prefix because it follows
        // the label directly.
        return o.toString().replace("\n", "\n    ");
    }

    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        
// The Parcel constructor reads these values back in exactly this order, so adding, removing or
// reordering a field has to be done in both places.
out.writeValue(deliveryStatus);
out.writeValue(chargedStoreCode);
    }

    /**
     * Android looks up this static field by name to rebuild the type from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DeliveryHistModels> CREATOR
            = new Parcelable.Creator<DeliveryHistModels>() {
        public DeliveryHistModels createFromParcel(Parcel in) {
            return new DeliveryHistModels(in);
        }

        public DeliveryHistModels[] newArray(int size) {
            return new DeliveryHistModels[size];
        }
    };

    public DeliveryHistModels(Parcel in) {
deliveryStatus = (String) in.readValue(null);
chargedStoreCode = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
