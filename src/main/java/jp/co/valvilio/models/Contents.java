/*
 * Wraps a list of Content items under the JSON key "contents" so Gson can parse the wrapper object
 * and the list can travel through a Parcel. Equality, the hash and the text form depend only on
 * that list, which stays null when the key is missing.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contents implements Parcelable {
    @SerializedName("contents")
    public java.util.List<Content> contents = null;

    public Contents() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        Contents contentsResponse = (Contents) o;
        return ObjectUtils.Companion.areEqual(contents, contentsResponse.contents);
    }

    @Override
    public int hashCode() {  return ObjectUtils.Companion.hashOf(contents); }

    @Override
    public java.lang.String toString() {
        return "class Contents {\n" +
                "    " + "contents: " + toIndentedString(contents) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contents);
    }

    public Contents(Parcel in) {
        // Content's class loader lets readValue locate Content's CREATOR for each Parcelable
        // element written by writeValue; the unchecked cast assumes every element is a Content.
        this.contents = (java.util.List<Content>) in.readValue(Content.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Contents> CREATOR = new Parcelable.Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) { return new Contents(in); }

        @Override
        public Contents[] newArray(int size) { return new Contents[size]; }
    };
}
