/*
 * Holds an id string and an Integer count, in the reverse field order of Facet; Gson parses them
 * from JSON and Android passes them between components as a Parcel. Every method here handles both
 * fields with id ahead of count.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Facet2 implements Parcelable {
    
    
    @SerializedName("id")
    public String id = null;

    /**
     * The count is an Integer, so it cannot hold a JSON count larger than Integer.MAX_VALUE; Gson
     * fails on such a value rather than truncating it.
     */
    @SerializedName("count")
    public Integer count = null;

    public Facet2() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Facet2 other = (Facet2) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// Equal only when both id and count pass ObjectUtils.Companion.areEqual; a mismatch in either
// yields false.
return !access.areEqual(this.id, other.id) ||
        !access.areEqual(this.count, other.count) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
// Builds the hash from the same two fields that equals compares, in the same order.
return access.hashOf(this.id, this.count);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Facet2 {\n");

sb.append("    id: ").append(toIndentedString(id)).append("\n");
sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
        
out.writeValue(id);
// The order, id then count, must match the Parcel constructor. Each value carries a type tag, so a
// mismatched order shows up there as a ClassCastException.
out.writeValue(count);
    }

    public static final Parcelable.Creator<Facet2> CREATOR
            = new Parcelable.Creator<Facet2>() {
        public Facet2 createFromParcel(Parcel in) {
            return new Facet2(in);
        }

        public Facet2[] newArray(int size) {
            return new Facet2[size];
        }
    };

    public Facet2(Parcel in) {
id = (String) in.readValue(null);
count = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
