/*
 * Models the result of removing a memo from a bookmarked item. Gson fills the three public fields
 * from the "status", "meta" and "data" JSON keys, and Android's Parcel machinery can carry the
 * object between components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (status, meta, data), because each value is read back by position, not by name.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of deleting memo of an item
 */
public class ItemBookmarkDeleteMemoResponse implements Parcelable {

    @SerializedName("status")
    public Status status = null;

    @SerializedName("meta")
    public Meta meta = null;

    @SerializedName("data")
    public String data = null;

    public ItemBookmarkDeleteMemoResponse() {}

    /**
     * Turns a field into text for toString. A missing value becomes "null"; otherwise every line
     * after the first is pushed four spaces right, so a nested object's multi-line output sits
     * under its label, e.g. "class Meta {\n}" becomes "class Meta {\n    }".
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
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkDeleteMemoResponse itemBookmarkDeleteMemoResponse = (ItemBookmarkDeleteMemoResponse) o;
        // The && chain stops at the first field that differs, checking status, then meta, then
        // data.
        return ObjectUtils.Companion.areEqual(status, itemBookmarkDeleteMemoResponse.status) &&
                ObjectUtils.Companion.areEqual(meta, itemBookmarkDeleteMemoResponse.meta) &&
                ObjectUtils.Companion.areEqual(data, itemBookmarkDeleteMemoResponse.data);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, meta, data);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkDeleteMemoResponse {\n")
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
        // writeValue stores a type tag before each value, which lets readValue pick the matching
        // reader later; a null field is written as a null marker.
        out.writeValue(status);
        out.writeValue(meta);
        out.writeValue(data);
    }

    public static final Parcelable.Creator<ItemBookmarkDeleteMemoResponse> CREATOR = new Parcelable.Creator<ItemBookmarkDeleteMemoResponse>() {
        public ItemBookmarkDeleteMemoResponse createFromParcel(Parcel in) {
            return new ItemBookmarkDeleteMemoResponse(in);
        }
        public ItemBookmarkDeleteMemoResponse[] newArray(int size) {
            return new ItemBookmarkDeleteMemoResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkDeleteMemoResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkDeleteMemoResponse(Parcel in) {
        // Reads must mirror the writes in writeToParcel one for one. The class loaders let
        // readValue find the Status and Meta classes, while the String needs none.
        status = (Status) in.readValue(Status.class.getClassLoader());
        meta = (Meta) in.readValue(Meta.class.getClassLoader());
        data = (String) in.readValue(null);
    }

}
