/*
 * Describes a search tag as an id, a name and a top tag group id; it is filled by Gson from JSON,
 * built from an IchibaTag, or passed between Android components as a Parcelable. Parceling goes
 * through a Bundle that writeToParcel writes and the Parcel constructor unpacks, and CREATOR
 * invokes that constructor.
 */
package jp.co.valvilio.android.common.bean.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;

/**
 * Represents a tag to be used in searches.
 * <p/>
 * Contains the tagId and tagName, along with the tag group the tag belongs to.
 */
public class SearchParamTag implements Parcelable, Gsonable {

    @SerializedName("tagId")
    private int tagId;
    @SerializedName("tagName")
    private String tagName;

    /**
     * Id of the top tag group that the tag is part of
     */
    @SerializedName("topTagGroupId")
    private int topTagGroupId;

    public SearchParamTag() {
    }

    public SearchParamTag(int tagId, String tagName, int topTagGroupId) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.topTagGroupId = topTagGroupId;
    }

    /**
     * Constructor for IchibaTag to SearchParamTag conversion.
     */
    public SearchParamTag(IchibaTag ichibaTag, int tagGroupId) {
        tagId = ichibaTag.getTagId();
        tagName = ichibaTag.getTagName();
        // The group id is not read from the IchibaTag and must come from the caller.
        topTagGroupId = tagGroupId;
    }

    public SearchParamTag(Parcel in) {
        // The Bundle key for the group is "tagGroupId", unlike the JSON key "topTagGroupId"; both
        // parcel methods must use the same key, and a missing key reads as 0 for ints and null for
        // the name.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        tagId = bundle.getInt("tagId");
        tagName = bundle.getString("tagName");
        topTagGroupId = bundle.getInt("tagGroupId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", tagId);
        bundle.putString("tagName", tagName);
        bundle.putInt("tagGroupId", topTagGroupId);
        dest.writeBundle(bundle);
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTopTagGroupId() {
        return topTagGroupId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchParamTag)) return false;

        SearchParamTag that = (SearchParamTag) o;

        // Equality uses only tagId and topTagGroupId, so tags that differ only in name are equal;
        // hashCode uses the same two fields to stay consistent.
        if (tagId != that.tagId) return false;
        return topTagGroupId == that.topTagGroupId;
    }

    @Override
    public int hashCode() {
        int result = tagId;
        // For tagId 5 in group 2, the hash is 31 * 5 + 2 = 157.
        result = 31 * result + topTagGroupId;
        return result;
    }

    public static final Parcelable.Creator<SearchParamTag> CREATOR = new Parcelable.Creator<SearchParamTag>() {
        @Override
        public SearchParamTag createFromParcel(Parcel source) {
            return new SearchParamTag(source);
        }

        @Override
        public SearchParamTag[] newArray(int size) {
            return new SearchParamTag[size];
        }
    };
}
