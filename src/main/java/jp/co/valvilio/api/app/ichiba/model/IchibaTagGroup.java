/*
 * Named group of tags with an id; each group holds its tags in a private ArrayList copied at
 * construction. Equality and hashing use the group id only. IchibaTagInformation uses the first
 * tag of a group to place the group in the tag tree, which is why the list constructor insists on
 * at least one tag.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IchibaTagGroup implements Parcelable, Gsonable {

    @SerializedName(value = "tagGroupId")
    private final int tagGroupId;

    @SerializedName(value = "tagGroupName")
    private final String tagGroupName;

    @SerializedName(value = "tags")
    private final ArrayList<IchibaTag> tags;

    /**
     * Rejects an empty list so that getFirstTag can index 0. A null list throws
     * NullPointerException at the size call, before any copy is made.
     */
    public IchibaTagGroup(int tagGroupId,
                          String tagGroupName,
                          List<IchibaTag> tags) {
        super();
        this.tagGroupId = tagGroupId;
        this.tagGroupName = tagGroupName;
        if (tags.size() == 0) {
            throw new IllegalArgumentException("tags cannot be empty");
        }
        // Copies the list so that later changes to the caller's list do not alter the group.
        this.tags = new ArrayList<>(tags);
    }

    public IchibaTagGroup(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        tagGroupName = bundle.getString("tagGroupName");
        tagGroupId = bundle.getInt("tagGroupId");
        tags = bundle.getParcelableArrayList("tags");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("tagGroupName", tagGroupName);
        bundle.putInt("tagGroupId", tagGroupId);
        bundle.putParcelableArrayList("tags", tags);
        dest.writeBundle(bundle);
    }

    @Override
    public String toString() {
        return tagGroupId + ": " + tagGroupName + " " + tags.toString();
    }

    /**
     * Returns a read-only view of the internal list, so callers cannot add or remove tags through
     * it.
     */
    public List<IchibaTag> getTags() {
        return Collections.unmodifiableList(tags);
    }

    /**
     * Throws IndexOutOfBoundsException if the list is empty, a case the list constructor prevents.
     */
    public IchibaTag getFirstTag() {
        return tags.get(0);
    }

    public String getTagGroupName() {
        return tagGroupName;
    }

    public int getTagGroupId() {
        return tagGroupId;
    }

    /**
     * Matches only on tagGroupId, so groups with equal ids act as the same key in a HashMap, which
     * groupByTop relies on.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IchibaTagGroup that = (IchibaTagGroup) o;
        return tagGroupId == that.tagGroupId;
    }

    @Override
    public int hashCode() {
        return tagGroupId;
    }

    public static final Creator<IchibaTagGroup> CREATOR = new Creator() {
        public IchibaTagGroup parseTagGroup(Parcel in) {
            return new IchibaTagGroup(in);
        }

        public IchibaTagGroup[] newTagGroupArray(int size) {
            return new IchibaTagGroup[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseTagGroup(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newTagGroupArray(size);
        }
    };

}
