/*
 * Holds a titled price range group: a layout code and a list of TagGroupRangePriceTags, each
 * giving a from/to bound pair with a count. It matches TagGroupRange in shape but keeps the layout
 * code as a Long and leaves the tag list null until Gson or a Parcel fills it. Fields travel
 * through a Parcel in the order title, tagLayout, tags, and equals, hashCode and toString use the
 * same three fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagGroupRangePrice implements Parcelable {
    @SerializedName("title")
    public String title = null;

    /**
     * A Long, so the parcel constructor must cast to Long; writeValue records the boxed type, and
     * reading it back as an Integer would throw ClassCastException.
     */
    @SerializedName("tagLayout")
    public Long tagLayout = null;

    /**
     * Null by default, unlike the list in TagGroupRange, so callers must check it before
     * iterating.
     */
    @SerializedName("tags")
    public List<TagGroupRangePriceTags> tags = null;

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
        TagGroupRangePrice tagGroupRangePrice = (TagGroupRangePrice) obj;
        return ObjectUtils.Companion.areEqual(this.title, tagGroupRangePrice.title) &&
                ObjectUtils.Companion.areEqual(this.tagLayout, tagGroupRangePrice.tagLayout) &&
                ObjectUtils.Companion.areEqual(this.tags, tagGroupRangePrice.tags);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.title, this.tagLayout, this.tags});
    }

    @Override
    public String toString() {
        return "class TagGroupRangePrice {\n" +
                "    title: " + toIndentedString(this.title) + "\n" +
                "    tagLayout: " + toIndentedString(this.tagLayout) + "\n" +
                "    tags: " + toIndentedString(this.tags) + "\n" +
                "}";
    }

    public TagGroupRangePrice() {
    }

    public static final Creator<TagGroupRangePrice> CREATOR = new Creator<TagGroupRangePrice>() {
        @Override
        public TagGroupRangePrice createFromParcel(Parcel in) {
            return new TagGroupRangePrice(in);
        }

        @Override
        public TagGroupRangePrice[] newArray(int size) {
            return new TagGroupRangePrice[size];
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

    public TagGroupRangePrice(Parcel in) {
        title = (String) in.readValue(null);
        tagLayout = (Long) in.readValue(null);
        tags = (List<TagGroupRangePriceTags>) in.readValue(TagGroupRangePriceTags.class.getClassLoader());
    }
}
