/*
 * Describes one tag by id, name, parent id, type and item count. It is built through the chained
 * constructors, by Gson, or from a Parcel via CREATOR. All fields are final, so an instance never
 * changes after construction. Equality rests on tagId alone.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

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
     * Chains on with tagType 1, and the next constructor then sets itemCount to -1.
     */
    public IchibaTag(int tagId, String tagName, int parentTagId) {
        this(tagId, tagName, parentTagId, 1);
    }

    public IchibaTag(int tagId, String tagName, int parentTagId, int tagType) {
        // When no item count is given, itemCount becomes -1.
        this(tagId, tagName, parentTagId, tagType, -1);
    }

    public IchibaTag(int tagId, String tagName, int parentTagId, int tagType, int itemCount) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.parentTagId = parentTagId;
        this.tagType = tagType;
        this.itemCount = itemCount;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    private static final String TAG_TAG_ID = "tagId";
    private static final String TAG_TAG_NAME = "tagName";
    private static final String TAG_TAG_TYPE = "tagType";
    private static final String TAG_ITEM_COUNT = "itemCount";
    private static final String TAG_PARENT_TAG_ID = "parentTagId";

    public static final Parcelable.Creator<IchibaTag> CREATOR = new Parcelable.Creator<IchibaTag>() {
        public IchibaTag createFromParcel(Parcel in) {
            return new IchibaTag(in);
        }

        public IchibaTag[] newArray(int size) {
            return new IchibaTag[size];
        }
    };

    public IchibaTag(Parcel p) {
        Bundle b = p.readBundle(getClass().getClassLoader());
        // Fields are read by key, so this order may differ from writeToParcel. A missing key
        // yields 0 or null, not the -1 default that the constructors use.
        tagId = b.getInt(TAG_TAG_ID);
        tagName = b.getString(TAG_TAG_NAME);
        tagType = b.getInt(TAG_TAG_TYPE);
        itemCount = b.getInt(TAG_ITEM_COUNT);
        parentTagId = b.getInt(TAG_PARENT_TAG_ID);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putInt(TAG_TAG_ID, tagId);
        b.putString(TAG_TAG_NAME, tagName);
        b.putInt(TAG_TAG_TYPE, tagType);
        b.putInt(TAG_ITEM_COUNT, itemCount);
        b.putInt(TAG_PARENT_TAG_ID, parentTagId);
        dest.writeBundle(b);
    }

    @Override
    public String toString() {
        // For example, a tag with id 12 and name "Books" prints as "12: Books".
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance is never equal to an IchibaTag,
        // even when the tagId is the same.
        if (o == null || getClass() != o.getClass()) return false;

        IchibaTag ichibaTag = (IchibaTag) o;

        // Tags with the same id but different names or counts compare equal, so a HashSet keeps
        // only one of them.
        return tagId == ichibaTag.tagId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashing consistent with equals.
        return tagId;
    }
}
