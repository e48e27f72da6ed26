/*
 * Holds an id string and a Long count that Gson parses from JSON, and passes them between Android
 * components as a Parcel. equals, hashCode and toString cover both fields. The two Parcel methods
 * share the order count first, then id.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Facet implements Parcelable {
    
    
    /**
     * The count is a Long, unlike the Integer count in Facet2, so counts past Integer.MAX_VALUE
     * still parse here.
     */
    @SerializedName("count")
    public Long count = null;

    @SerializedName("id")
    public String id = null;

    public Facet() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Facet other = (Facet) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// Equal only when both count and id pass ObjectUtils.Companion.areEqual.
return !access.areEqual(this.count, other.count) ||
        !access.areEqual(this.id, other.id) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
return access.hashOf(this.count, this.id);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Facet {\n");

sb.append("    count: ").append(toIndentedString(count)).append("\n");
sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
        
// The Parcel constructor reads count first and id second. Swapping either side would cast a String
// to Long and throw a ClassCastException.
out.writeValue(count);
out.writeValue(id);
    }

    public static final Parcelable.Creator<Facet> CREATOR
            = new Parcelable.Creator<Facet>() {
        public Facet createFromParcel(Parcel in) {
            return new Facet(in);
        }

        public Facet[] newArray(int size) {
            return new Facet[size];
        }
    };

    public Facet(Parcel in) {
// readValue returns the boxed Long written above; a null count was written as a null value and
// comes back as null.
count = (Long) in.readValue(null);
id = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
