/*
 * Mutable search tag holding an id, a name and a top tag group id. Gson reads and writes it under
 * the SerializedName keys, and Android parcels it through a single Bundle. equals and hashCode use
 * only tagId and topTagGroupId, so tags that differ only in name are equal and collapse to one
 * entry in a set.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
/**
 * SearchParamTag is a simplified data model version of IchibaTag, only with fields of tagId, tagName and topTagGroupId.
 * SearchParamTag is a serializable/parcelable component and supports copy constructor for IchibaTag conversion.
 */
public class SearchParamTag implements Gsonable, Parcelable {
    @SerializedName("tagId")
    public int tagId;

    @SerializedName("tagName")
    public String tagName;

    @SerializedName("topTagGroupId")
    public int topTagGroupId;

    /**
     * Leaves tagId 0, tagName null and topTagGroupId 0 until the fields are assigned.
     */
    public SearchParamTag() {
    }

    public SearchParamTag(int tagId, String tagName, int topTagGroupId) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.topTagGroupId = topTagGroupId;
    }

    /**
     * Copies id and name from ichibaTag, which must not be null since it is dereferenced.
     */
    public SearchParamTag(IchibaTag ichibaTag, int topTagGroupId) {
        tagId = ichibaTag.getTagId();
        tagName = ichibaTag.getTagName();
        this.topTagGroupId = topTagGroupId;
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
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchParamTag)) {
            return false;
        }

        SearchParamTag searchParamTag = (SearchParamTag) o;
        if (tagId != searchParamTag.tagId) {
            return false;
        }
        return topTagGroupId == searchParamTag.topTagGroupId;

    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals; e.g. tagId 3 with topTagGroupId -1 gives 93 -
        // 1 = 92.
        return 31 * tagId + topTagGroupId;
    }

    /// Make the SearchParamTag serializable/parcelable
    public static final Creator<SearchParamTag> CREATOR = new Creator<SearchParamTag>() {
        @Override
        public SearchParamTag createFromParcel(Parcel parcel) {
            return new SearchParamTag(parcel);
        }

        @Override
        public SearchParamTag[] newArray(int i) {
            return new SearchParamTag[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", tagId);
        bundle.putString("tagName", tagName);
        // The parcel key is tagGroupId, not the Gson name topTagGroupId; the parcel constructor
        // reads the same key, so both must change together.
        bundle.putInt("tagGroupId", topTagGroupId);
        parcel.writeBundle(bundle);
    }

    public SearchParamTag(Parcel in) {
        final Bundle bundle = in.readBundle(
                SearchParamTag.class.getClassLoader());
        // A key missing from the bundle reads back as 0 or null, the Bundle defaults.
        tagId = bundle.getInt("tagId");
        tagName = bundle.getString("tagName");
        topTagGroupId = bundle.getInt("tagGroupId");
    }
    /// Done making the SearchParamTag serializable/parcelable
}
