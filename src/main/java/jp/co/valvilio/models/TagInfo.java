/*
 * Names one tag by id and display name, as used for the parent chain in TagGroupOptions. Gson
 * fills both string fields from JSON, and the parcel methods write and read id then displayName in
 * that order, so the two methods must change together.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagInfo implements Parcelable {
    @SerializedName("id")
    public String id = null;

    @SerializedName("displayName")
    public String displayName = null;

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
        // Both fields take part in equality and in hashOf, so two tags with the same id but
        // different display names compare unequal.
        TagInfo tagInfo = (TagInfo) obj;
        return ObjectUtils.Companion.areEqual(this.id, tagInfo.id) &&
                ObjectUtils.Companion.areEqual(this.displayName, tagInfo.displayName);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(new Object[]{this.id, this.displayName});
    }

    @Override
    public String toString() {
        // Each field prints on its own indented line inside braces, and a null field prints as the
        // word null.
        return "class TagInfo {\n" +
                "    id: " + toIndentedString(this.id) + "\n" +
                "    displayName: " + toIndentedString(this.displayName) + "\n" +
                "}";
    }

    public TagInfo() {
    }

    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel in) {
            return new TagInfo(in);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(displayName);
    }

    public TagInfo(Parcel in) {
        // Both reads pass a null class loader because String values need none.
        id = (String) in.readValue(null);
        displayName = (String) in.readValue(null);
    }
}
