/*
 * Describes one selectable tag group: its id and name, the parent tags above it as TagInfo
 * entries, a layout code, and the TagOptions a user can pick from. Gson maps the annotated JSON
 * keys onto the public fields. The Parcelable methods copy the five fields into and out of a
 * Parcel in one fixed order so the object can be passed between Android components. equals and
 * hashCode compare and hash the same five fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagGroupOptions implements Parcelable {
    @SerializedName("parents")
    public List<TagInfo> parents = null;

    /**
     * Kept as a String here, while TagGroupGenreSearchResponse and TagInformationResponse hold the
     * group id as an Integer.
     */
    @SerializedName("tagGroupId")
    public String tagGroupId = null;

    @SerializedName("tagGroupName")
    public String tagGroupName = null;

    @SerializedName("tagLayout")
    public Integer tagLayout = null;

    /**
     * Starts as an empty list rather than null, so an object built with the no-arg constructor can
     * be iterated at once, including one built by Gson from JSON with no tags key. An explicit
     * JSON null, or a parcel that held null, still leaves it null.
     */
    @SerializedName("tags")
    public List<TagOptions> tags = new ArrayList<>();

    public final String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TagGroupOptions tagGroupOptions = (TagGroupOptions) obj;
        return ObjectUtils.Companion.areEqual(this.parents, tagGroupOptions.parents) &&
                ObjectUtils.Companion.areEqual(this.tagGroupId, tagGroupOptions.tagGroupId) &&
                ObjectUtils.Companion.areEqual(this.tagGroupName, tagGroupOptions.tagGroupName) &&
                ObjectUtils.Companion.areEqual(this.tagLayout, tagGroupOptions.tagLayout) &&
                ObjectUtils.Companion.areEqual(this.tags, tagGroupOptions.tags);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.parents, this.tagGroupId, this.tagGroupName, this.tagLayout, this.tags});
    }

    @Override
    public String toString() {
        return "class TagGroupOptions {\n" +
                "    parents: " + toIndentedString(this.parents) + "\n" +
                "    tagGroupId: " + toIndentedString(this.tagGroupId) + "\n" +
                "    tagGroupName: " + toIndentedString(this.tagGroupName) + "\n" +
                "    tagLayout: " + toIndentedString(this.tagLayout) + "\n" +
                "    tags: " + toIndentedString(this.tags) + "\n" +
                "}";
    }

    public TagGroupOptions() {
    }

    public static final Creator<TagGroupOptions> CREATOR = new Creator<TagGroupOptions>() {
        @Override
        public TagGroupOptions createFromParcel(Parcel in) {
            return new TagGroupOptions(in);
        }

        @Override
        public TagGroupOptions[] newArray(int size) {
            return new TagGroupOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parents);
        dest.writeValue(tagGroupId);
        dest.writeValue(tagGroupName);
        dest.writeValue(tagLayout);
        dest.writeValue(tags);
    }

    public TagGroupOptions(Parcel in) {
        // Reads must follow the write order in writeToParcel exactly. The list casts are
        // unchecked, and the element class loaders let the Parcel rebuild each TagInfo and
        // TagOptions entry.
        parents = (List<TagInfo>) in.readValue(TagInfo.class.getClassLoader());
        tagGroupId = (String) in.readValue(null);
        tagGroupName = (String) in.readValue(null);
        tagLayout = (Integer) in.readValue(null);
        tags = (List<TagOptions>) in.readValue(TagOptions.class.getClassLoader());
    }
}
