/*
 * Holds one nested choice entry under the JSON key "choiceValue", filled by Gson and passed
 * between Android components as a Parcelable. Equality, hashing and the text form all rest on that
 * single nested object. The Parcel constructor must read exactly the one value that writeToParcel
 * wrote.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChoicesValuesResponse implements Parcelable {
    @SerializedName("choiceValue")
    public ChoicesValuesResponseChoiceValue choiceValue = null;

    public ChoicesValuesResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to this class.
        if (o == null || (getClass() != o.getClass())) return false;
        ChoicesValuesResponse choicesValuesResponse = (ChoicesValuesResponse) o;
        return ObjectUtils.Companion.areEqual(choiceValue, choicesValuesResponse.choiceValue);
    }

    @Override
    public int hashCode() {  return ObjectUtils.Companion.hashOf(choiceValue); }

    @Override
    public java.lang.String toString() {
        return "class ChoicesValuesResponse {\n    choiceValue: " +
                toIndentedString(choiceValue) + "\n" + "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o){
        // Indents every line after the first by four spaces so the nested object's own multi-line
        // text sits inside this one's braces; null prints as "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(choiceValue);
    }

    public ChoicesValuesResponse(Parcel in) {
        // Passing the nested class's loader lets the Parcel find that Parcelable class and its
        // CREATOR when reading the value back.
        this.choiceValue = (ChoicesValuesResponseChoiceValue) in.readValue(ChoicesValuesResponseChoiceValue.class.getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<ChoicesValuesResponse> CREATOR
            = new  Parcelable.Creator<ChoicesValuesResponse>() {
        @Override
        public ChoicesValuesResponse createFromParcel(Parcel in) { return new ChoicesValuesResponse(in); }

        @Override
        public ChoicesValuesResponse[] newArray(int size) {
            return new ChoicesValuesResponse[size];
        }
    };

}
