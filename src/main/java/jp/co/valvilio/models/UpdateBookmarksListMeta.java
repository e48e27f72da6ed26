/*
 * Holds one nullable defaultListId, filled by Gson from the JSON key "defaultListId", and lets it
 * pass between Android components as a Parcelable. writeToParcel writes that single value, and the
 * Parcel constructor, reached through CREATOR, reads it back. equals, hashCode and toString all
 * work on that one field, so two instances with the same id compare equal and share a hash.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateBookmarksListMeta implements Parcelable{

    @SerializedName("defaultListId")
    public Integer defaultListId = null;


    public UpdateBookmarksListMeta () {
    }

    /**
     * Replaces each newline with a newline plus four spaces, so a nested value's multi-line
     * toString lines up under its field label. A null value prints as the word null.
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateBookmarksListMeta meta = (UpdateBookmarksListMeta) o;
        return ObjectUtils.Companion.areEqual(this.defaultListId, meta.defaultListId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(defaultListId);
    }

    @Override
    public String toString() {
        return "class UpdateBookmarksListMeta {\n" +
        "    defaultListId: " + toIndentedString(defaultListId) + "\n" +
        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeValue tags the value with its type, so a null defaultListId also survives the round
        // trip. The constructor below must read the field back with readValue to match.
        dest.writeValue(this.defaultListId);
    }

    public static final Creator<UpdateBookmarksListMeta> CREATOR = new Creator<UpdateBookmarksListMeta>() {
        @Override
        public UpdateBookmarksListMeta createFromParcel(Parcel source) {
        return new UpdateBookmarksListMeta(source);
        }

        @Override
        public UpdateBookmarksListMeta[] newArray(int size) {
        return new UpdateBookmarksListMeta[size];
        }
    };

    public UpdateBookmarksListMeta(Parcel in) {
        this.defaultListId = (Integer) in.readValue(Object.class.getClassLoader());
    }

}
