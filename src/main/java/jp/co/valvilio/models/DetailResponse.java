/*
 * Holds one name string and one value string, which Gson parses from JSON and Android passes
 * between components as a Parcel. equals, hashCode, toString and both Parcel methods each cover
 * the same two fields in the same order, name then value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DetailResponse implements Parcelable {
    
    
    @SerializedName("name")
    public String name = null;

    @SerializedName("value")
    public String value = null;

    public DetailResponse() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DetailResponse other = (DetailResponse) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// Equal only when both name and value pass ObjectUtils.Companion.areEqual; a mismatch in either
// yields false.
return !access.areEqual(this.name, other.name) ||
        !access.areEqual(this.value, other.value) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
return access.hashOf(this.name, this.value);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DetailResponse {\n");

sb.append("    name: ").append(toIndentedString(name)).append("\n");
sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
        // For a string with an embedded newline such as "a\nb", this returns "a\n    b", so the
        // continuation line stays indented inside the printed block.
        return o.toString().replace("\n", "\n    ");
    }

    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        
out.writeValue(name);
// The Parcel constructor must read in the same order, name first. Both fields are strings, so a
// swapped order would not fail; the two values would silently change places.
out.writeValue(value);
    }

    /**
     * createFromParcel goes through the Parcel constructor, which reads the two strings back in
     * the order written above.
     */
    public static final Parcelable.Creator<DetailResponse> CREATOR
            = new Parcelable.Creator<DetailResponse>() {
        public DetailResponse createFromParcel(Parcel in) {
            return new DetailResponse(in);
        }

        public DetailResponse[] newArray(int size) {
            return new DetailResponse[size];
        }
    };

    public DetailResponse(Parcel in) {
name = (String) in.readValue(null);
value = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
