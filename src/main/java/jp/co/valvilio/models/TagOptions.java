/*
 * Describes one choice inside a tag group: its id, value, display name and a count, each mapped by
 * Gson from the JSON key of the same name. equals and hashCode both cover all four fields. The
 * parcel methods copy them in the order displayName, value, id, count, and the Parcel constructor
 * must read in that same order or values land in the wrong fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagOptions implements Parcelable {
    @SerializedName("displayName")
    public String displayName = null;

    /**
     * Kept separate from displayName; equality treats two options with the same label but
     * different values as different.
     */
    @SerializedName("value")
    public String value = null;

    @SerializedName("id")
    public String id = null;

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
        TagOptions tagOptions = (TagOptions) obj;
        return ObjectUtils.Companion.areEqual(this.displayName, tagOptions.displayName) &&
                ObjectUtils.Companion.areEqual(this.value, tagOptions.value) &&
                ObjectUtils.Companion.areEqual(this.id, tagOptions.id) &&
                ObjectUtils.Companion.areEqual(this.count, tagOptions.count);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields, in the same order, that equals compares.
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.displayName, this.value, this.id, this.count});
    }

    @Override
    public String toString() {
        return "class TagOptions {\n" +
                "    displayName: " + toIndentedString(this.displayName) + "\n" +
                "    value: " + toIndentedString(this.value) + "\n" +
                "    id: " + toIndentedString(this.id) + "\n" +
                "    count: " + toIndentedString(this.count) + "\n" +
                "}";
    }

    public TagOptions() {
    }

    public static final Creator<TagOptions> CREATOR = new Creator<TagOptions>() {
        @Override
        public TagOptions createFromParcel(Parcel in) {
            return new TagOptions(in);
        }

        @Override
        public TagOptions[] newArray(int size) {
            return new TagOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(value);
        dest.writeValue(id);
        dest.writeValue(count);
    }

    public TagOptions(Parcel in) {
        // All four reads pass a null class loader since String and Integer need none; a null count
        // written out reads back as null, and the Integer cast accepts it.
        displayName = (String) in.readValue(null);
        value = (String) in.readValue(null);
        id = (String) in.readValue(null);
        count = (Integer) in.readValue(null);
    }
}
