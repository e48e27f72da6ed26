/*
 * Holds the response section of a search result: the numFound, start and maxScore values and the
 * list of item documents. It parcels these through one Bundle, where the document list is written
 * as Parcelables that each rebuild through GMItemSearchDocs.CREATOR. Instances are compared by
 * their Gson JSON.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * class for json deserialization with gson
 */
public class GMItemSearchResponse implements Parcelable {

    @SerializedName("numFound")
    private int numFound;

    @SerializedName("start")
    private int start;

    /**
     * A double, so a fractional JSON score keeps its fraction; it travels through putDouble and
     * getDouble and reads 0.0 when absent.
     */
    @SerializedName("maxScore")
    private double maxScore;

    @SerializedName("docs")
    private ArrayList<GMItemSearchDocs> docs;

    public GMItemSearchResponse() {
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
        data.putInt("numFound", numFound);
        data.putInt("start", start);
        data.putDouble("maxScore", maxScore);
        // Each document writes its own nested Bundle through its writeToParcel; a null list is
        // stored as null.
        data.putParcelableArrayList("docs", docs);
        dest.writeBundle(data);
    }

    /**
     * Returns true if other is an instance of GMItemSearchResponse and
     * both objects serialize to the same JSON
     */
    @Override
    public boolean equals(Object other) {
        boolean ans = false;
        if ((other != null) && (other == this)) {
            ans = true;
        } else if ((other != null) && (other instanceof GMItemSearchResponse)) {
            Gson gson = new Gson();
            String thisJson = gson.toJsonTree(this).toString();
            String otherJson = gson.toJsonTree(other, GMItemSearchResponse.class).toString();
            // Because the JSON includes every document, two responses are equal only when their
            // document lists match element by element and in order.
            ans = thisJson.equals(otherJson);
        }
        return ans;
    }

    public static final Creator<GMItemSearchResponse> CREATOR =
            new Creator<GMItemSearchResponse>() {

                @Override
                public GMItemSearchResponse createFromParcel(Parcel in) {
                    return new GMItemSearchResponse(in);
                }

                @Override
                public GMItemSearchResponse[] newArray(int size) {
                    return new GMItemSearchResponse[size];
                }
            };

    public GMItemSearchResponse(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Missing numeric keys read as 0 and 0.0, the same values a fresh object holds before Gson
        // fills it.
        numFound = data.getInt("numFound");
        start = data.getInt("start");
        maxScore = data.getDouble("maxScore");
        // The class loader given to readBundle lets the Bundle find GMItemSearchDocs to rebuild
        // each element.
        docs = data.getParcelableArrayList("docs");
    }

}
