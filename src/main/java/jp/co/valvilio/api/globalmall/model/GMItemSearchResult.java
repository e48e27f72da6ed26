/*
 * The top-level object for a search reply, holding the response and facet_counts sections that
 * Gson binds from the JSON root. Parcelling nests each section's Bundle inside this one, so a
 * single writeToParcel call walks the whole tree down to every document and facet list. equals and
 * hashCode both work on the same Gson JSON text of the full tree.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * class for json deserialization with gson
 */
public class GMItemSearchResult implements Parcelable {

    @SerializedName("response")
    private GMItemSearchResponse response;

    @SerializedName("facet_counts")
    private GMItemSearchFacetCounts facetCounts;

    public GMItemSearchResult() {
        // ensures default no-arg constructor does not get overriden by
        // the parcelable one
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // Each section's own writeToParcel runs when this Bundle is written, producing a nested
        // Bundle.
        data.putParcelable("response", response);
        data.putParcelable("facet_counts", facetCounts);
        dest.writeBundle(data);
    }

    /**
     * Returns true if other is an instance of GMItemSearchResult and
     * both objects serialize to the same JSON
     */
    @Override
    public boolean equals(Object other) {
        boolean ans = false;
        if ((other != null) && (other == this)) {
            ans = true;
        } else if ((other != null) && (other instanceof GMItemSearchResult)) {
            Gson gson = new Gson();
            String thisJson = gson.toJsonTree(this).toString();
            // Naming the class makes Gson serialize other with this class's fields, matching how
            // this is serialized.
            String otherJson = gson.toJsonTree(other, GMItemSearchResult.class).toString();
            ans = thisJson.equals(otherJson);
        }
        return ans;
    }

    /**
     * Hash of the same JSON form that equals compares
     */
    @Override
    public int hashCode() {
        // Serializes the whole tree again on every call, so the cost of hashing grows with the
        // number of documents.
        return new Gson().toJsonTree(this).toString().hashCode();
    }

    public static final Creator<GMItemSearchResult> CREATOR =
            new Creator<GMItemSearchResult>() {

                @Override
                public GMItemSearchResult createFromParcel(Parcel in) {
                    return new GMItemSearchResult(in);
                }

                @Override
                public GMItemSearchResult[] newArray(int size) {
                    return new GMItemSearchResult[size];
                }
            };

    public GMItemSearchResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Sections are rebuilt through their CREATOR fields using the class loader given to
        // readBundle; a missing section leaves its field null.
        response = data.getParcelable("response");
        facetCounts = data.getParcelable("facet_counts");
    }

}
