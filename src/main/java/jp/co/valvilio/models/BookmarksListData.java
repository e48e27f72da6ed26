/*
 * Holds a numeric list id and a list name that Gson maps from listId and listName. equals and
 * hashCode compare and hash both fields together, and toString prints them one per line.
 * writeToParcel and the Parcel constructor copy them id first, then name.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * Name of list which contains BookmarkItems
 */
@ApiModel(description = "Name of list which contains BookmarkItems")
public class BookmarksListData implements Parcelable {

    /**
     * A boxed Integer, so an absent listId in the JSON stays null rather than 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("listId")
    public Integer listId = null;

    @SerializedName("listName")
    public String listName = null;

    public BookmarksListData() {}


    public static final Creator<BookmarksListData> CREATOR = new Creator<BookmarksListData>() {
        @Override
        public BookmarksListData createFromParcel(Parcel in) {
            return new BookmarksListData(in);
        }

        @Override
        public BookmarksListData[] newArray(int size) {
            return new BookmarksListData[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a BookmarksListData.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final BookmarksListData bookmarksListData = (BookmarksListData) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        return objectUtils.areEqual(listId, bookmarksListData.listId) &&
                objectUtils.areEqual(listName, bookmarksListData.listName);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so two lists with the same id but different names
        // are treated as different.
        return ObjectUtils.Companion.hashOf(listId, listName);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class BookmarksListData {\n");

        simpleString.append("    listId: ").append(formatValue(listId)).append("\n");
        simpleString.append("    listName: ").append(formatValue(listName)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and the Parcel constructor must read them in this
        // same order.
        dest.writeValue(listId);
        dest.writeValue(listName);
    }

    public BookmarksListData(Parcel in) {
        listId = (Integer) in.readValue(null);
        listName = (String) in.readValue(null);
    }

}
