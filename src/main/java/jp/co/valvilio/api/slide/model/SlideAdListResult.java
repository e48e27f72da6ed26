package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdListResult entity of the Slide API.
 *
 */
public class SlideAdListResult extends SlideAbstractListResult implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdListResult> CREATOR = new Creator<SlideAdListResult>() {

        @Override
        public SlideAdListResult createFromParcel(Parcel source) {
            return new SlideAdListResult(source);
        }

        @Override
        public SlideAdListResult[] newArray(int size) {
            return new SlideAdListResult[size];
        }
    };

    /**
     * The list of Ads contained in the result.
     */
    @SerializedName("results")
    private ArrayList<SlideAd> results;

    /**
     * Initializes a new instance of SlideAdListResult class.
     */
    public SlideAdListResult() {
        super();
        // Starts empty so that addAd works on a freshly built instance.
        results = new ArrayList<SlideAd>();
    }

    /**
     * Initializes a new instance of SlideAdListResult class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdListResult(Parcel source) {
        // The parent's state is read first because writeToParcel writes it first. Swapping either
        // side misreads both Bundles.
        super(source);
        // The class loader lets the Bundle rebuild the SlideAd items. The list is null if the key
        // is absent.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        results = bundle.getParcelableArrayList("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay before this class's own Bundle, to match the read order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("results", results);
        dest.writeBundle(bundle);
    }

    /**
     * It contains all Ad's that matches the search query.
     *
     * @return the list of Ad's which matches the search query.
     */
    public List<SlideAd> getAdList() {
        // Returns the stored list itself, not a copy.
        return results;
    }

    /**
     * It sets the list of Ad that matches the search query.
     *
     * @param ads the list of Ad that matches the search query.
     */
    public void setAdList(List<SlideAd> ads) {
        // Copies the given list. A null ads throws NullPointerException.
        results = new ArrayList<SlideAd>(ads);
    }

    /**
     * It appends the given item to the list.
     *
     * @param ad the Ad to add
     */
    public void addAd(SlideAd ad) {
        results.add(ad);
    }
}
