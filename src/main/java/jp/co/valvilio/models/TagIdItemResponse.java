/*
 * Wraps a list of tag id strings from the JSON key tagId so it can be compared, printed and sent
 * through a Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagIdItemResponse implements Parcelable {
    @SerializedName("tagId")
    public List<String> tagId = null;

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
        // The getClass check means a subclass instance is never equal to a TagIdItemResponse, even
        // when it holds the same ids.
        return ObjectUtils.Companion.areEqual(this.tagId, ((TagIdItemResponse) obj).tagId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(new Object[]{this.tagId});
    }

    @Override
    public String toString() {
        return "class TagIdItemResponse {\n" +
                "    tagId: " + toIndentedString(this.tagId) + "\n" +
                "}";
    }

    public TagIdItemResponse() {
    }

    public static final Creator<TagIdItemResponse> CREATOR = new Creator<TagIdItemResponse>() {
        @Override
        public TagIdItemResponse createFromParcel(Parcel in) {
            return new TagIdItemResponse(in);
        }

        @Override
        public TagIdItemResponse[] newArray(int size) {
            return new TagIdItemResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the list as a generic list of values, and the Parcel constructor reads
        // it back with an unchecked cast; a null list survives the round trip as null.
        dest.writeValue(tagId);
    }

    public TagIdItemResponse(Parcel in) {
        // No class loader is needed because the elements are Strings.
        tagId = (List<String>) in.readValue(null);
    }
}
