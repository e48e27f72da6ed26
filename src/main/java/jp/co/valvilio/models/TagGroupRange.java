/*
 * Carries a titled group of numeric range tags, each a TagRange with from, to and count values,
 * plus a layout code. Gson fills the three fields from the matching JSON keys. writeToParcel and
 * the Parcel constructor move them through a Parcel in the order title, tagLayout, tags, and
 * CREATOR is the entry point Android uses to rebuild the object.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagGroupRange implements Parcelable {
    @SerializedName("title")
    public String title = null;

    @SerializedName("tagLayout")
    public Integer tagLayout = null;

    /**
     * Empty by default so a fresh instance has a usable list. Reading a parcel that held null, or
     * JSON with tags set to null, replaces it with null.
     */
    @SerializedName("tags")
    public List<TagRange> tags = new ArrayList<>();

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
        TagGroupRange tagGroupRange = (TagGroupRange) obj;
        return ObjectUtils.Companion.areEqual(this.title, tagGroupRange.title) &&
                ObjectUtils.Companion.areEqual(this.tagLayout, tagGroupRange.tagLayout) &&
                ObjectUtils.Companion.areEqual(this.tags, tagGroupRange.tags);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.title, this.tagLayout, this.tags});
    }

    @Override
    public String toString() {
        return "class TagGroupRange {\n" +
                "    title: " + toIndentedString(this.title) + "\n" +
                "    tagLayout: " + toIndentedString(this.tagLayout) + "\n" +
                "    tags: " + toIndentedString(this.tags) + "\n" +
                "}";
    }

    public TagGroupRange() {
    }

    public static final Creator<TagGroupRange> CREATOR = new Creator<TagGroupRange>() {
        @Override
        public TagGroupRange createFromParcel(Parcel in) {
            return new TagGroupRange(in);
        }

        @Override
        public TagGroupRange[] newArray(int size) {
            return new TagGroupRange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(tagLayout);
        dest.writeValue(tags);
    }

    public TagGroupRange(Parcel in) {
        title = (String) in.readValue(null);
        tagLayout = (Integer) in.readValue(null);
        // The TagRange class loader is passed because the list's elements are Parcelable objects
        // that must be rebuilt through their own CREATOR.
        tags = (List<TagRange>) in.readValue(TagRange.class.getClassLoader());
    }
}
