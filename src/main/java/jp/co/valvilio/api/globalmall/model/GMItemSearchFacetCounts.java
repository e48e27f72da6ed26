/*
 * Wraps the facet_fields object of a search result so that Gson can bind it and Android can parcel
 * it. Parcelling nests the facet-fields object's own Bundle inside this class's Bundle, and equals
 * compares the Gson JSON of both objects.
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
public class GMItemSearchFacetCounts implements Parcelable {

    @SerializedName("facet_fields")
    private GMItemSearchFacetFields facetFields;

    public GMItemSearchFacetCounts(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Rebuilding the nested object relies on the class loader passed to readBundle, which lets
        // the Bundle find GMItemSearchFacetFields.CREATOR; an absent key leaves the field null.
        facetFields = data.getParcelable("facet_fields");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // putParcelable defers to the nested object's writeToParcel when this Bundle is written.
        data.putParcelable("facet_fields", facetFields);
        dest.writeBundle(data);
    }

    /**
     * Returns true if other is an instance of GMItemSearchFacetCounts and
     * both objects serialize to the same JSON
     */
    @Override
    public boolean equals(Object other) {
        boolean ans = false;
        if ((other != null) && (other == this)) {
            ans = true;
        } else if ((other != null) && (other instanceof GMItemSearchFacetCounts)) {
            Gson gson = new Gson();
            String thisJson = gson.toJsonTree(this).toString();
            // Naming the class makes Gson serialize other with this class's fields rather than by
            // its runtime class.
            String otherJson = gson.toJsonTree(other, GMItemSearchFacetCounts.class).toString();
            ans = thisJson.equals(otherJson);
        }
        return ans;
    }

    public static final Creator<GMItemSearchFacetCounts> CREATOR =
            new Creator<GMItemSearchFacetCounts>() {

                @Override
                public GMItemSearchFacetCounts createFromParcel(Parcel in) {
                    return new GMItemSearchFacetCounts(in);
                }

                @Override
                public GMItemSearchFacetCounts[] newArray(int size) {
                    return new GMItemSearchFacetCounts[size];
                }
            };

}
