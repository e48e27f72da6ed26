/*
 * Holds one price bucket: a from bound, a to bound and the count that falls in it, all as nullable
 * Long values read from the JSON keys of the same names. The three fields go into a Parcel in the
 * order from, to, count and come back in that order through the Parcel constructor, which CREATOR
 * calls. Changing one order without the other would swap values between fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagGroupRangePriceTags implements Parcelable {
    @SerializedName("from")
    public Long from = null;

    @SerializedName("to")
    public Long to = null;

    @SerializedName("count")
    public Long count = null;

    /**
     * Indents continuation lines by four spaces so multi-line values nest under their label in
     * toString. Long values print on one line, so here it mainly turns a null field into the text
     * null.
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
        TagGroupRangePriceTags tagGroupRangePriceTags = (TagGroupRangePriceTags) obj;
        return ObjectUtils.Companion.areEqual(this.from, tagGroupRangePriceTags.from) &&
                ObjectUtils.Companion.areEqual(this.to, tagGroupRangePriceTags.to) &&
                ObjectUtils.Companion.areEqual(this.count, tagGroupRangePriceTags.count);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.from, this.to, this.count});
    }

    @Override
    public String toString() {
        return "class TagGroupRangePriceTags {\n" +
                "    from: " + toIndentedString(this.from) + "\n" +
                "    to: " + toIndentedString(this.to) + "\n" +
                "    count: " + toIndentedString(this.count) + "\n" +
                "}";
    }

    public TagGroupRangePriceTags() {
    }

    public static final Creator<TagGroupRangePriceTags> CREATOR = new Creator<TagGroupRangePriceTags>() {
        @Override
        public TagGroupRangePriceTags createFromParcel(Parcel in) {
            return new TagGroupRangePriceTags(in);
        }

        @Override
        public TagGroupRangePriceTags[] newArray(int size) {
            return new TagGroupRangePriceTags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(from);
        dest.writeValue(to);
        dest.writeValue(count);
    }

    public TagGroupRangePriceTags(Parcel in) {
        // readValue(null) is enough for boxed Long values, which need no class loader; a null
        // written by writeToParcel reads back as null.
        from = (Long) in.readValue(null);
        to = (Long) in.readValue(null);
        count = (Long) in.readValue(null);
    }
}
