/*
 * Immutable tag node in a hierarchy: each tag holds its id, name, type, item count and the id of
 * its parent tag. Gson fills the final fields from JSON, the chained constructors supply defaults,
 * and parceling goes through a single Bundle. Equality and hashing use tagId alone, so two tags
 * with the same id but different names count as equal in sets and as map keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaTag implements Parcelable, Gsonable {

    @SerializedName(value = "tagId")
    private final int tagId;

    @SerializedName(value = "tagName")
    private final String tagName;

    @SerializedName(value = "parentTagId")
    private final int parentTagId;

    @SerializedName(value = "tagType")
    private final int tagType;

    @SerializedName(value = "itemCount")
    private final int itemCount;

    /**
     * Defaults tagType to 1 and, through the next constructor, itemCount to -1.
     */
    public IchibaTag(int tagId, String tagName, int parentTagId) {
        this(tagId, tagName, parentTagId, 1);
    }

    /**
     * itemCount defaults to -1, which stays distinct from a real count of 0.
     */
    public IchibaTag(int tagId, String tagName, int parentTagId, int tagType) {
        this(tagId, tagName, parentTagId, tagType, -1);
    }

    public IchibaTag(int tagId, String tagName, int parentTagId, int tagType, int itemCount) {
        super();
        this.tagId = tagId;
        this.tagName = tagName;
        this.parentTagId = parentTagId;
        this.tagType = tagType;
        this.itemCount = itemCount;
    }

    /**
     * The Bundle keys match the JSON names. The read order differs from the field order, which
     * does no harm because each value is fetched by key.
     */
    public IchibaTag(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        tagId = bundle.getInt("tagId");
        tagName = bundle.getString("tagName");
        tagType = bundle.getInt("tagType");
        itemCount = bundle.getInt("itemCount");
        parentTagId = bundle.getInt("parentTagId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", tagId);
        bundle.putString("tagName", tagName);
        bundle.putInt("tagType", tagType);
        bundle.putInt("itemCount", itemCount);
        bundle.putInt("parentTagId", parentTagId);
        dest.writeBundle(bundle);
    }

    /**
     * Produces, for example, "12: Books" for tagId 12 and tagName Books.
     */
    @Override
    public String toString() {
        return tagId + ": " + tagName;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getParentTagId() {
        return parentTagId;
    }

    /**
     * Compares only tagId. Using getClass rather than instanceof means an instance of a subclass
     * never equals a plain IchibaTag.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IchibaTag ichibaTag = (IchibaTag) o;
        return tagId == ichibaTag.tagId;
    }

    @Override
    public int hashCode() {
        return tagId;
    }

    public static final Creator<IchibaTag> CREATOR = new Creator() {
        public IchibaTag parseTag(Parcel in) {
            return new IchibaTag(in);
        }

        public IchibaTag[] newTagArray(int size) {
            return new IchibaTag[size];
        }

        @Override
        public Object[] newArray(int size) {
            return newTagArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseTag(source);
        }
    };

}
