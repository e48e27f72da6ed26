/*
 * Wraps the single "bookmark" object returned when an item is removed from the bookmarks, so Gson
 * can parse it and a Parcel can carry it. Equality, hash code, text form and parcel contents all
 * depend on that one field alone.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of deleting an item from bookmark
 */
public class ItemBookmarkDeleteResponse implements Parcelable {

    @SerializedName("bookmark")
    public ItemBookmarkDelete bookmark = null;

    public ItemBookmarkDeleteResponse() {}

    /**
     * Returns "null" for a missing value. Otherwise it indents each line after the first by four
     * spaces, so "a\nb" becomes "a\n    b" and the nested object lines up under "bookmark:".
     */
    public final String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test keeps subclasses from comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkDeleteResponse itemBookmarkDeleteResponse = (ItemBookmarkDeleteResponse) o;
        return ObjectUtils.Companion.areEqual(bookmark, itemBookmarkDeleteResponse.bookmark);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(bookmark);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkDeleteResponse {\n")
                .append("    bookmark: ").append(toIndentedString(bookmark)).append('\n')
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeValue tags the value with its type so the Parcel constructor can rebuild it,
        // and a null bookmark is written as null.
        out.writeValue(bookmark);
    }

    public static final Parcelable.Creator<ItemBookmarkDeleteResponse> CREATOR = new Parcelable.Creator<ItemBookmarkDeleteResponse>() {
        public ItemBookmarkDeleteResponse createFromParcel(Parcel in) {
            return new ItemBookmarkDeleteResponse(in);
        }
        public ItemBookmarkDeleteResponse[] newArray(int size) {
            return new ItemBookmarkDeleteResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkDeleteResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkDeleteResponse(Parcel in) {
        // The ItemBookmarkDelete class loader is handed to readValue so it can find the class of
        // the value that was written.
        bookmark = (ItemBookmarkDelete) in.readValue(ItemBookmarkDelete.class.getClassLoader());
    }

}
