/*
 * Holds the reply to a bookmark list update: a Status, update-specific meta, and the updated list
 * data. Gson maps these from JSON, and a Parcel can carry them. writeToParcel and the Parcel
 * constructor share the order status, meta, data, and the values are matched by position alone.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Update bookmark list response
 */
public class ItemBookmarkUpdateListResponse implements Parcelable {

    @SerializedName("status")
    public Status status = null;

    @SerializedName("meta")
    public UpdateBookmarksListMeta meta = null;

    /**
     * A single UpdateBookmarksList object rather than a list, null until the JSON or a parcel
     * supplies it.
     */
    @SerializedName("data")
    public UpdateBookmarksList data = null;

    public ItemBookmarkUpdateListResponse() {}

    /**
     * Returns "null" for null. Otherwise it indents each following line by four spaces so nested
     * objects print beneath their labels.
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
        // Comparing getClass means objects of subclasses are never equal to instances of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkUpdateListResponse itemBookmarkUpdateListResponse = (ItemBookmarkUpdateListResponse) o;
        // The && chain checks status, meta, then data, and stops at the first mismatch.
        return ObjectUtils.Companion.areEqual(status, itemBookmarkUpdateListResponse.status) &&
                ObjectUtils.Companion.areEqual(meta, itemBookmarkUpdateListResponse.meta) &&
                ObjectUtils.Companion.areEqual(data, itemBookmarkUpdateListResponse.data);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, meta, data);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkUpdateListResponse {\n")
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
        // Each writeValue tags its value with a type so the reader can rebuild it, and null fields
        // are kept as nulls.
        out.writeValue(data);
    }

    public static final Parcelable.Creator<ItemBookmarkUpdateListResponse> CREATOR = new Parcelable.Creator<ItemBookmarkUpdateListResponse>() {
        public ItemBookmarkUpdateListResponse createFromParcel(Parcel in) {
            return new ItemBookmarkUpdateListResponse(in);
        }
        public ItemBookmarkUpdateListResponse[] newArray(int size) {
            return new ItemBookmarkUpdateListResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkUpdateListResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkUpdateListResponse(Parcel in) {
        // Each call passes the loader of the class expected at that position, so readValue can
        // find and rebuild it.
        status = (Status) in.readValue(Status.class.getClassLoader());
        meta = (UpdateBookmarksListMeta) in.readValue(UpdateBookmarksListMeta.class.getClassLoader());
        data = (UpdateBookmarksList) in.readValue(UpdateBookmarksList.class.getClassLoader());
    }

}
