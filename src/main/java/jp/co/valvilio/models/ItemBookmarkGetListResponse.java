/*
 * Holds the reply that lists the user's bookmark lists: a status, list-specific meta, and a list
 * of BookmarksListData entries. Gson maps these from JSON, and a Parcel can move them. The three
 * fields are written and read back in the fixed order status, meta, data, and that shared order is
 * all that ties writeToParcel to the Parcel constructor.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * get a list of your bookmark list lists response
 */
public class ItemBookmarkGetListResponse implements Parcelable {

    @SerializedName("status")
    public Status status = null;

    @SerializedName("meta")
    public GetBookmarksListMeta meta = null;

    /**
     * Starts as an empty list, so a response built through the no-argument constructor can be
     * iterated without a null check when the JSON has no "data" key. An explicit null in the JSON
     * or in the parcel still leaves it null.
     */
    @SerializedName("data")
    public List<BookmarksListData> data = new ArrayList<BookmarksListData>();

    public ItemBookmarkGetListResponse() {}

    /**
     * A missing value prints as "null". Multi-line text, such as a list of entries, has each
     * following line indented four spaces to stay under the "data:" label.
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
        // Comparing getClass means only objects of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkGetListResponse itemBookmarkGetListResponse = (ItemBookmarkGetListResponse) o;
        // Evaluation stops at the first field that differs, in the order status, meta, data.
        return ObjectUtils.Companion.areEqual(status, itemBookmarkGetListResponse.status) &&
                ObjectUtils.Companion.areEqual(meta, itemBookmarkGetListResponse.meta) &&
                ObjectUtils.Companion.areEqual(data, itemBookmarkGetListResponse.data);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, meta, data);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkGetListResponse {\n")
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
        // The list goes through writeValue, which writes its size and then each element as its own
        // tagged value.
        out.writeValue(data);
    }

    public static final Parcelable.Creator<ItemBookmarkGetListResponse> CREATOR = new Parcelable.Creator<ItemBookmarkGetListResponse>() {
        public ItemBookmarkGetListResponse createFromParcel(Parcel in) {
            return new ItemBookmarkGetListResponse(in);
        }
        public ItemBookmarkGetListResponse[] newArray(int size) {
            return new ItemBookmarkGetListResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkGetListResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkGetListResponse(Parcel in) {
        status = (Status) in.readValue(Status.class.getClassLoader());
        meta = (GetBookmarksListMeta) in.readValue(GetBookmarksListMeta.class.getClassLoader());
        // readValue returns the list as a raw List. The BookmarksListData class loader lets each
        // element be rebuilt from its tag.
        data = (List) in.readValue(BookmarksListData.class.getClassLoader());
    }

}
