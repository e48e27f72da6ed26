/*
 * Wraps the result of adding a bookmark as two nullable parts, a status and an item, bound to JSON
 * through @SerializedName. It is Parcelable, and its equality, hash, debug text and parcel form
 * all cover those two fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemBookmarkAdd implements Parcelable {

    /**
     * Stays null when the JSON has no status key.
     */
    @SerializedName("status")
    public StatusWithString status = null;

    @SerializedName("item")
    public ItemBookmarkAddItem item = null;

    public final String indent(Object obj) {
        if (obj == null) return "null";
        else {
            return obj.toString().replace("\n", "\n    ");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemBookmarkAdd itemBookmarkAdd = (ItemBookmarkAdd) obj;
        // Two results are equal only when both status and item match.
        return ObjectUtils.Companion.areEqual(this.status, itemBookmarkAdd.status) &&
            ObjectUtils.Companion.areEqual(this.item, itemBookmarkAdd.item);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(this.status, this.item);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemBookmarkAdd {\n");
        sb.append("    status: ").append(indent(status)).append("\n");
        sb.append("    item: ").append(indent(item)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is written before item, and the Parcel constructor must read them in that same
        // order.
        dest.writeValue(this.status);
        dest.writeValue(this.item);
    }

    public ItemBookmarkAdd() {
    }

    public ItemBookmarkAdd(Parcel in) {
        // Each read uses its own type's class loader so Parcel can resolve these custom classes.
        this.status = (StatusWithString) in.readValue(StatusWithString.class.getClassLoader());
        this.item = (ItemBookmarkAddItem) in.readValue(ItemBookmarkAddItem.class.getClassLoader());
    }


    /**
     * Android finds this field by its name to rebuild results from a Parcel.
     */
    public static final Parcelable.Creator<ItemBookmarkAdd> CREATOR = new Parcelable.Creator<ItemBookmarkAdd>() {
        @Override
        public ItemBookmarkAdd createFromParcel(Parcel source) {
            return new ItemBookmarkAdd(source);
        }

        @Override
        public ItemBookmarkAdd[] newArray(int size) {
            return new ItemBookmarkAdd[size];
        }
    };
}
