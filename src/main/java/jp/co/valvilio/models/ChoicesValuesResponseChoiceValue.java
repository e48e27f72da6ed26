/*
 * Carries one selectable value with its id, text and sort position, filled by Gson from the keys
 * "valueId", "value" and "orderBy" and passed through Android Parcels. writeToParcel and the
 * Parcel constructor handle the three fields in the same order, and the format depends on that
 * because the values carry no names.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChoicesValuesResponseChoiceValue implements Parcelable {
    @SerializedName("valueId")
    public Integer valueId = null;
    @SerializedName("value")
    public java.lang.String value = null;
    @SerializedName("orderBy")
    public Integer orderBy = null;

    public ChoicesValuesResponseChoiceValue() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        ChoicesValuesResponseChoiceValue choiceValue = (ChoicesValuesResponseChoiceValue) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        // Checks fields in declaration order and stops at the first mismatch, so a differing
        // valueId ends the comparison before value or orderBy is looked at.
        return companion.areEqual(valueId, choiceValue.valueId) &&
                companion.areEqual(value, choiceValue.value) &&
                companion.areEqual(orderBy, choiceValue.orderBy);
    }

    @Override
    public int hashCode() { return ObjectUtils.Companion.hashOf(valueId, value, orderBy); }

    @Override
    public java.lang.String toString() {
        return "class ChoicesValuesResponseChoiceValue {\n    valueId: " +
                toIndentedString(valueId) + "\n" +
                "    value: " + toIndentedString(value) + "\n" +
                "    orderBy: " + toIndentedString(orderBy) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o){
        // Same four-space indenting as the other models; for these Integer and String fields it
        // mostly just prints the value, for example orderBy 2 gives "2".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(valueId);
        dest.writeValue(value);
        dest.writeValue(orderBy);
    }

    public ChoicesValuesResponseChoiceValue(Parcel in) {
        // A null loader picks the default one, which is enough for Integer and String. Reads must
        // follow the write order valueId, value, orderBy, because reordering either side would
        // cast a String into an Integer field and throw.
        this.valueId = (Integer) in.readValue(null);
        this.value = (java.lang.String) in.readValue(null);
        this.orderBy = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<ChoicesValuesResponseChoiceValue> CREATOR
            = new Parcelable.Creator<ChoicesValuesResponseChoiceValue>() {
        @Override
        public ChoicesValuesResponseChoiceValue createFromParcel(Parcel in) { return new ChoicesValuesResponseChoiceValue(in); }

        @Override
        public ChoicesValuesResponseChoiceValue[] newArray(int size) {
            return new ChoicesValuesResponseChoiceValue[size];
        }
    };
}
