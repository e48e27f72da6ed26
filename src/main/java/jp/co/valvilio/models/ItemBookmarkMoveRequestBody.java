/*
 * Carries the request to move bookmarked items into a list: a version string, the item ids and the
 * target list id. Gson serializes it, and it can be parcelled. Fields are written and read in the
 * order version, sbmItemIds, listId, and the two sides must keep that order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Move request data.
 */
public class ItemBookmarkMoveRequestBody implements Parcelable {

    @SerializedName("version")
    public String version = null;

    /**
     * The JSON key is singular "sbmItemId" even though the field holds a list, so the whole list
     * goes out under that one key, e.g. "sbmItemId":[3,7].
     */
    @SerializedName("sbmItemId")
    public List<Integer> sbmItemIds = new ArrayList<Integer>();

    /**
     * Integer rather than int, so null marks an unset target list.
     */
    @SerializedName("listId")
    public Integer listId = null;

    public ItemBookmarkMoveRequestBody() {}

    /**
     * Returns "null" for a missing value; otherwise every line after the first gains four spaces
     * of indentation.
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The && chain stops at the first differing field.
        ItemBookmarkMoveRequestBody itemBookmarkMoveRequestBody = (ItemBookmarkMoveRequestBody) o;
        return ObjectUtils.Companion.areEqual(version, itemBookmarkMoveRequestBody.version) &&
                ObjectUtils.Companion.areEqual(sbmItemIds, itemBookmarkMoveRequestBody.sbmItemIds) &&
                ObjectUtils.Companion.areEqual(listId, itemBookmarkMoveRequestBody.listId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(version, sbmItemIds, listId);
    }

    @Override
    public String toString() {
        // toString labels the id list "sbmItemId", the JSON key, rather than the field name
        // sbmItemIds.
        return new StringBuilder()
                .append("class ItemBookmarkMoveRequestBody {\n")
                .append("    version: ").append(toIndentedString(version)).append('\n')
                .append("    sbmItemId: ").append(toIndentedString(sbmItemIds)).append('\n')
                .append("    listId: ").append(toIndentedString(listId)).append('\n')
                .append("}")
                .toString();
    }

    /**
     * Builder holds its own defaults, which differ from the body's: version starts as "v1.0"
     * instead of null, and sbmItemIds starts null instead of as an empty list.
     */
    public static class Builder {

        public String version = "v1.0";
        public List<Integer> sbmItemIds = null;
        public Integer listId = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(version);
        out.writeValue(sbmItemIds);
        out.writeValue(listId);
    }

    public static final Parcelable.Creator<ItemBookmarkMoveRequestBody> CREATOR = new Parcelable.Creator<ItemBookmarkMoveRequestBody>() {
        public ItemBookmarkMoveRequestBody createFromParcel(Parcel in) {
            return new ItemBookmarkMoveRequestBody(in);
        }
        public ItemBookmarkMoveRequestBody[] newArray(int size) {
            return new ItemBookmarkMoveRequestBody[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkMoveRequestBody} by
     * passing in parcelled data.
     */
    public ItemBookmarkMoveRequestBody(Parcel in) {
        version = (String) in.readValue(null);
        // readValue needs no class loader here because the values are a String, an Integer and a
        // list of Integer, all of which Parcel handles natively.
        sbmItemIds = (List<Integer>) in.readValue(null);
        listId = (Integer) in.readValue(null);
    }

}
