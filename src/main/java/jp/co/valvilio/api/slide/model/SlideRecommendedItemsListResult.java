/*
 * Carries a list of SlideRecommendedItemList entries under the JSON "results" key. The list starts
 * as an empty ArrayList, so a freshly constructed object returns an empty list from getResults.
 * For Parcel transfer the list goes into one Bundle as a Parcelable ArrayList and is restored
 * under the same key.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideRecommendedItemsListResult extends SlideAbstractListResult implements Parcelable, Gsonable {
    @SerializedName("results")
    private ArrayList<SlideRecommendedItemList> results = new ArrayList<SlideRecommendedItemList>();

    public SlideRecommendedItemsListResult() {}

    public SlideRecommendedItemsListResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Replaces the default empty list; if no "results" entry was written, the field becomes
        // null.
        results = data.getParcelableArrayList("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelableArrayList("results", results);
        dest.writeBundle(data);
    }

    public static final Creator<SlideRecommendedItemsListResult> CREATOR = new Creator<SlideRecommendedItemsListResult>() {

        @Override
        public SlideRecommendedItemsListResult createFromParcel(Parcel source) {
            return new SlideRecommendedItemsListResult(source);
        }

        @Override
        public SlideRecommendedItemsListResult[] newArray(int size) {
            return new SlideRecommendedItemsListResult[size];
        }
    };

    /**
     * Returns the live list, so changes a caller makes alter this object.
     */
    public List<SlideRecommendedItemList> getResults() {
        return results;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * show here; a null argument makes the copy constructor throw.
     */
    public void setResults(List<SlideRecommendedItemList> results) {
        this.results = new ArrayList<SlideRecommendedItemList>(results);
    }
}
