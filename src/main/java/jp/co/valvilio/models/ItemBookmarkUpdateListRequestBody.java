/*
 * Request body for changing a bookmark list: which list, its new name, and whether it becomes the
 * default. Each field is a boxed type starting at null, so a field left unset can be told apart
 * from false or zero. With Gson's default settings, null fields are left out of the JSON. The
 * parcel order is version, listId, listName, listDefault.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Update bookmark list request data
 */
public class ItemBookmarkUpdateListRequestBody implements Parcelable {

    @SerializedName("version")
    public String version = null;

    @SerializedName("listId")
    public Integer listId = null;

    @SerializedName("listName")
    public String listName = null;

    /**
     * Boolean rather than boolean, so the three states true, false and unset (null) all survive
     * both JSON and Parcel round trips.
     */
    @SerializedName("listDefault")
    public Boolean listDefault = null;

    public ItemBookmarkUpdateListRequestBody() {}

    /**
     * Null becomes "null". A name such as "a\nb" prints as "a\n    b", keeping continuation lines
     * under the label.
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
        // Using getClass keeps subclasses from comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkUpdateListRequestBody itemBookmarkUpdateListRequestBody = (ItemBookmarkUpdateListRequestBody) o;
        // All four fields must match. The chain returns false at the first difference.
        return ObjectUtils.Companion.areEqual(version, itemBookmarkUpdateListRequestBody.version) &&
                ObjectUtils.Companion.areEqual(listId, itemBookmarkUpdateListRequestBody.listId) &&
                ObjectUtils.Companion.areEqual(listName, itemBookmarkUpdateListRequestBody.listName) &&
                ObjectUtils.Companion.areEqual(listDefault, itemBookmarkUpdateListRequestBody.listDefault);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal bodies produce equal hash
        // codes.
        return ObjectUtils.Companion.hashOf(version, listId, listName, listDefault);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkUpdateListRequestBody {\n")
                .append("    version: ").append(toIndentedString(version)).append('\n')
                .append("    listId: ").append(toIndentedString(listId)).append('\n')
                .append("    listName: ").append(toIndentedString(listName)).append('\n')
                .append("    listDefault: ").append(toIndentedString(listDefault)).append('\n')
                .append("}")
                .toString();
    }

    /**
     * Builder starts version at "v1.0", while the body's own version starts at null. Its other
     * fields also start null.
     */
    public static class Builder {

        public String version = "v1.0";
        public Integer listId = null;
        public String listName = null;
        public Boolean listDefault = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(version);
        out.writeValue(listId);
        out.writeValue(listName);
        // writeValue stores the Boolean with its own type tag, and a null is kept as null.
        out.writeValue(listDefault);
    }

    public static final Parcelable.Creator<ItemBookmarkUpdateListRequestBody> CREATOR = new Parcelable.Creator<ItemBookmarkUpdateListRequestBody>() {
        public ItemBookmarkUpdateListRequestBody createFromParcel(Parcel in) {
            return new ItemBookmarkUpdateListRequestBody(in);
        }
        public ItemBookmarkUpdateListRequestBody[] newArray(int size) {
            return new ItemBookmarkUpdateListRequestBody[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkUpdateListRequestBody} by
     * passing in parcelled data.
     */
    public ItemBookmarkUpdateListRequestBody(Parcel in) {
        // Each read must line up with the matching write in writeToParcel. Swapping two reads
        // would cast, for example, a String to Integer and fail with ClassCastException.
        version = (String) in.readValue(null);
        listId = (Integer) in.readValue(null);
        listName = (String) in.readValue(null);
        listDefault = (Boolean) in.readValue(null);
    }

}
