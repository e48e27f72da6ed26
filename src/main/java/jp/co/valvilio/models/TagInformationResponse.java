/*
 * Holds one tag group: a numeric group id, the group name, and a nested TagsModel with the tags.
 * It has the same shape as TagGroupGenreSearchResponse but nests a TagsModel instead. Gson maps
 * the three annotated keys onto the fields. writeToParcel and the Parcel constructor move them in
 * the order tagGroupId, tagGroupName, tags, and CREATOR rebuilds instances on the receiving side.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagInformationResponse implements Parcelable {
    @SerializedName("tagGroupId")
    public Integer tagGroupId = null;

    @SerializedName("tagGroupName")
    public String tagGroupName = null;

    @SerializedName("tags")
    public TagsModel tags = null;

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
        TagInformationResponse tagInformationResponse = (TagInformationResponse) obj;
        return ObjectUtils.Companion.areEqual(this.tagGroupId, tagInformationResponse.tagGroupId) &&
                ObjectUtils.Companion.areEqual(this.tagGroupName, tagInformationResponse.tagGroupName) &&
                ObjectUtils.Companion.areEqual(this.tags, tagInformationResponse.tags);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.tagGroupId, this.tagGroupName, this.tags});
    }

    @Override
    public String toString() {
        // toIndentedString shifts the nested TagsModel's multi-line output four spaces right, so
        // it lines up under the tags label.
        return "class TagInformationResponse {\n" +
                "    tagGroupId: " + toIndentedString(this.tagGroupId) + "\n" +
                "    tagGroupName: " + toIndentedString(this.tagGroupName) + "\n" +
                "    tags: " + toIndentedString(this.tags) + "\n" +
                "}";
    }

    public TagInformationResponse() {
    }

    public static final Creator<TagInformationResponse> CREATOR = new Creator<TagInformationResponse>() {
        @Override
        public TagInformationResponse createFromParcel(Parcel in) {
            return new TagInformationResponse(in);
        }

        @Override
        public TagInformationResponse[] newArray(int size) {
            return new TagInformationResponse[size];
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
        // tags goes through writeValue, so it must be a type Parcel supports, such as a
        // Parcelable; otherwise writeValue throws a RuntimeException.
        dest.writeValue(tags);
    }

    public TagInformationResponse(Parcel in) {
        tagGroupId = (Integer) in.readValue(null);
        tagGroupName = (String) in.readValue(null);
        // Passing TagsModel's class loader lets the Parcel locate that class when it rebuilds the
        // nested object.
        tags = (TagsModel) in.readValue(TagsModel.class.getClassLoader());
    }
}
