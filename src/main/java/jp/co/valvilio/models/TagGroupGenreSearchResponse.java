/*
 * Holds one tag group from a genre search: a numeric group id, its name and a nested
 * TagsModelGenreSearchResponse with the tags. Gson fills the fields from the JSON keys named in
 * the annotations. writeToParcel writes the three fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals, hashCode and
 * toString all walk the same three fields, so a new field must be added to each of them and to
 * both parcel methods.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagGroupGenreSearchResponse implements Parcelable {
    @SerializedName("tagGroupId")
    public Integer tagGroupId = null;

    @SerializedName("tagGroupName")
    public String tagGroupName = null;

    @SerializedName("tags")
    public TagsModelGenreSearchResponse tags = null;

    /**
     * Shifts every line after the first four spaces right, so a nested object's multi-line
     * toString sits under its field label; a null value prints as the text null.
     */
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
        TagGroupGenreSearchResponse tagGroupGenreSearchResponse = (TagGroupGenreSearchResponse) obj;
        return ObjectUtils.Companion.areEqual(this.tagGroupId, tagGroupGenreSearchResponse.tagGroupId) &&
                ObjectUtils.Companion.areEqual(this.tagGroupName, tagGroupGenreSearchResponse.tagGroupName) &&
                ObjectUtils.Companion.areEqual(this.tags, tagGroupGenreSearchResponse.tags);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.tagGroupId, this.tagGroupName, this.tags});
    }

    @Override
    public String toString() {
        return "class TagGroupGenreSearchResponse {\n" +
                "    tagGroupId: " + toIndentedString(this.tagGroupId) + "\n" +
                "    tagGroupName: " + toIndentedString(this.tagGroupName) + "\n" +
                "    tags: " + toIndentedString(this.tags) + "\n" +
                "}";
    }

    public TagGroupGenreSearchResponse() {
    }

    public static final Creator<TagGroupGenreSearchResponse> CREATOR = new Creator<TagGroupGenreSearchResponse>() {
        @Override
        public TagGroupGenreSearchResponse createFromParcel(Parcel in) {
            return new TagGroupGenreSearchResponse(in);
        }

        @Override
        public TagGroupGenreSearchResponse[] newArray(int size) {
            return new TagGroupGenreSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tagGroupId);
        dest.writeValue(tagGroupName);
        dest.writeValue(tags);
    }

    public TagGroupGenreSearchResponse(Parcel in) {
        tagGroupId = (Integer) in.readValue(null);
        tagGroupName = (String) in.readValue(null);
        // The nested model is read with its own class loader so the Parcel can find that class
        // when rebuilding it; the Integer and String reads pass null because boxed primitives and
        // Strings need no loader.
        tags = (TagsModelGenreSearchResponse) in.readValue(TagsModelGenreSearchResponse.class.getClassLoader());
    }
}
