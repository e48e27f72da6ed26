/*
 * Wraps a list of DeliveryInfo that Gson parses under the JSON key deliveryInfo, and passes it
 * between Android components as a Parcel. equals, hashCode and toString each work on that one
 * list. writeToParcel hands the whole list to Parcel.writeValue, and the Parcel constructor reads
 * it back as a single value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryInfoListResponse implements Parcelable {
    @SerializedName("deliveryInfo")
    public List<DeliveryInfo> deliveryInfo = null;

    public DeliveryInfoListResponse() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeliveryInfoListResponse other = (DeliveryInfoListResponse) obj;
// True only when the two lists pass ObjectUtils.Companion.areEqual; a null list is passed in as it
// stands.
return !ObjectUtils.Companion.areEqual(this.deliveryInfo, other.deliveryInfo) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
// Hashes the list alone, matching equals, which compares only the list.
return ObjectUtils.Companion.hashOf(this.deliveryInfo);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeliveryInfoListResponse {\n");

// The list's own toString may span lines, and toIndentedString indents its later lines to sit
// under this label.
sb.append("    deliveryInfo: ").append(toIndentedString(deliveryInfo)).append("\n");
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
        
// writeValue writes the list and then each element; the DeliveryInfo elements go through their own
// writeToParcel.
out.writeValue(deliveryInfo);
    }

    public static final Parcelable.Creator<DeliveryInfoListResponse> CREATOR
            = new Parcelable.Creator<DeliveryInfoListResponse>() {
        public DeliveryInfoListResponse createFromParcel(Parcel in) {
            return new DeliveryInfoListResponse(in);
        }

        public DeliveryInfoListResponse[] newArray(int size) {
            return new DeliveryInfoListResponse[size];
        }
    };

    @SuppressWarnings("unchecked")
    public DeliveryInfoListResponse(Parcel in) {
// The DeliveryInfo class loader lets readValue find the DeliveryInfo CREATOR for each element. The
// cast is unchecked because readValue returns an untyped List.
deliveryInfo = (List<DeliveryInfo>) in.readValue(DeliveryInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
