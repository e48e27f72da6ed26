/*
 * Carries a bookmark listing: a status, a Meta block and a list of ItemBookmark entries, filled
 * from JSON by Gson and able to travel in a Parcel. writeToParcel and the Parcel constructor walk
 * the fields in the same order (status, meta, data), since the parcel records values by position
 * only.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * bookmark response
 */
public class ItemBookmarkListResponse implements Parcelable {

    @SerializedName("status")
    public Status status = null;

    @SerializedName("meta")
    public Meta meta = null;

    /**
     * Defaults to an empty list, so when the JSON has no "data" key, a Gson-built instance still
     * yields an empty list rather than null. A null written into a parcel comes back as null.
     */
    @SerializedName("data")
    public List<ItemBookmark> data = new ArrayList<ItemBookmark>();

    public ItemBookmarkListResponse() {}

    /**
     * Returns "null" for null. Otherwise it adds four spaces after each newline so the nested
     * output is indented beneath its field label.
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
        // The getClass test rules out equality with subclasses as well as with null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkListResponse itemBookmarkListResponse = (ItemBookmarkListResponse) o;
        // The && chain returns false at the first mismatching field.
        return ObjectUtils.Companion.areEqual(status, itemBookmarkListResponse.status) &&
                ObjectUtils.Companion.areEqual(meta, itemBookmarkListResponse.meta) &&
                ObjectUtils.Companion.areEqual(data, itemBookmarkListResponse.data);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, meta, data);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkListResponse {\n")
                .append("    status: ").append(toIndentedString(status)).append('\n')
                .append("    meta: ").append(toIndentedString(meta)).append('\n')
                .append("    data: ").append(toIndentedString(data)).append('\n')
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(meta);
        // Writing the list with writeValue stores its size followed by every element, each tagged
        // with its type.
        out.writeValue(data);
    }

    public static final Parcelable.Creator<ItemBookmarkListResponse> CREATOR = new Parcelable.Creator<ItemBookmarkListResponse>() {
        public ItemBookmarkListResponse createFromParcel(Parcel in) {
            return new ItemBookmarkListResponse(in);
        }
        public ItemBookmarkListResponse[] newArray(int size) {
            return new ItemBookmarkListResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkListResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkListResponse(Parcel in) {
        status = (Status) in.readValue(Status.class.getClassLoader());
        meta = (Meta) in.readValue(Meta.class.getClassLoader());
        // The ItemBookmark class loader is passed so readValue can rebuild each element of the
        // list.
        data = (List) in.readValue(ItemBookmark.class.getClassLoader());
    }

}
