/*
 * Adds one Integer, read from the JSON key affected_count, on top of the fields of
 * StatusWithString. equals, hashCode and toString each combine the parent's result with the new
 * field. The Parcel methods keep the parent's values ahead of affectedCount in both writing and
 * reading.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtendedStatusWithString extends StatusWithString implements Parcelable {
    @SerializedName("affected_count")
    public Integer affectedCount = null;

    public ExtendedStatusWithString() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Compares the added field first and only then calls super.equals, so the parent's fields
        // must match as well for the result to be true.
        return !ObjectUtils.Companion.areEqual(this.affectedCount,
                ((ExtendedStatusWithString) obj).affectedCount) ||
                !super.equals(obj) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
// Folds the parent's hash in as one more value next to affectedCount, so both parts affect the
// result.
return ObjectUtils.Companion.hashOf(this.affectedCount, super.hashCode());
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExtendedStatusWithString {\n");

// The parent's multi-line text is nested as an indented block inside this class's braces, followed
// by the added field.
sb.append("    " + toIndentedText(super.toString())).append("\n");
sb.append("    affectedCount: ").append(toIndentedText(affectedCount)).append("\n");
sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    private String toIndentedText(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent writes its own fields first. The Parcel constructor reads them back through
        // super(in) before it reads affectedCount, which keeps the two orders in step.
        super.writeToParcel(out, flags);
out.writeValue(affectedCount);
    }

    public static final Parcelable.Creator<ExtendedStatusWithString> CREATOR
            = new Parcelable.Creator<ExtendedStatusWithString>() {
        public ExtendedStatusWithString createFromParcel(Parcel in) {
            return new ExtendedStatusWithString(in);
        }

        public ExtendedStatusWithString[] newArray(int size) {
            return new ExtendedStatusWithString[size];
        }
    };

    public ExtendedStatusWithString(Parcel in) {
        super(in);
// This read must come after super(in), because the parent's values sit ahead of it in the Parcel.
affectedCount = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
