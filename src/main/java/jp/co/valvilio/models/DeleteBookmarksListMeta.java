/*
 * Carries a single Integer read from the JSON key "defaultListId", with value equality, a text
 * dump and Parcel support built around that one field.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeleteBookmarksListMeta implements Parcelable {
    /**
     * Integer allows null when the key is absent; Parcel.writeValue records that null, so the
     * constructor restores null rather than 0.
     */
    @SerializedName("defaultListId")
    public Integer defaultListId = null;

    public DeleteBookmarksListMeta() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        DeleteBookmarksListMeta deleteBookmarksListMeta = (DeleteBookmarksListMeta) o;
        // With one field, equality reduces to ObjectUtils.Companion.areEqual on defaultListId
        // after the identity and class checks.
        return ObjectUtils.Companion.areEqual(defaultListId, deleteBookmarksListMeta.defaultListId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(defaultListId);
    }

    @Override
    public java.lang.String toString() {
        return "class DeleteBookmarksListMeta {\n" +
                "    " + "defaultListId: " + toIndentedString(defaultListId) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(defaultListId);
    }

    public DeleteBookmarksListMeta(Parcel in) {
        // Reads the single value written by writeToParcel; the cast expects an Integer or null.
        this.defaultListId = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel code reaches this static field to build instances from a Parcel and to allocate
     * arrays of this type.
     */
    public static final Parcelable.Creator<DeleteBookmarksListMeta> CREATOR = new Parcelable.Creator<DeleteBookmarksListMeta>() {
        @Override
        public DeleteBookmarksListMeta createFromParcel(Parcel in) { return new DeleteBookmarksListMeta(in); }

        @Override
        public DeleteBookmarksListMeta[] newArray(int size) { return new DeleteBookmarksListMeta[size]; }
    };
}
