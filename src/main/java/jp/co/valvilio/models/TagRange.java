/*
 * Holds one numeric range bucket, with from and to bounds and a count, as Integer fields filled by
 * Gson and carried through a Parcel in the order from, to, count. It is the Integer counterpart of
 * TagGroupRangePriceTags and the element type of TagGroupRange's tag list.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagRange implements Parcelable {
    @SerializedName("from")
    public Integer from = null;

    @SerializedName("to")
    public Integer to = null;

    @SerializedName("count")
    public Integer count = null;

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
        TagRange tagRange = (TagRange) obj;
        // Ranges are equal only when the bounds and the count all match, so two buckets with the
        // same bounds but different counts compare unequal.
        return ObjectUtils.Companion.areEqual(this.from, tagRange.from) &&
                ObjectUtils.Companion.areEqual(this.to, tagRange.to) &&
                ObjectUtils.Companion.areEqual(this.count, tagRange.count);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.from, this.to, this.count});
    }

    @Override
    public String toString() {
        return "class TagRange {\n" +
                "    from: " + toIndentedString(this.from) + "\n" +
                "    to: " + toIndentedString(this.to) + "\n" +
                "    count: " + toIndentedString(this.count) + "\n" +
                "}";
    }

    public TagRange() {
    }

    public static final Creator<TagRange> CREATOR = new Creator<TagRange>() {
        @Override
        public TagRange createFromParcel(Parcel in) {
            return new TagRange(in);
        }

        @Override
        public TagRange[] newArray(int size) {
            return new TagRange[size];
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

    public TagRange(Parcel in) {
        // Each read casts to Integer, matching the boxed type writeValue recorded; a Long or other
        // type in this slot would throw ClassCastException.
        from = (Integer) in.readValue(null);
        to = (Integer) in.readValue(null);
        count = (Integer) in.readValue(null);
    }
}
