/*
 * Holds a genre ads response together with a saved RecyclerView state so both can travel through a
 * Parcel as one adapter item. writeToParcel packs the two fields into a Bundle under fixed keys.
 * CREATOR hands the Parcel to the private constructor, which reads that Bundle back with the same
 * keys, so keys and layout must change together on both sides.
 */
package jp.co.valvilio.android.search.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdapterItem;

/**
 * GenreAds SearchItem
 */
public class GenreAdsSearchItem implements Parcelable, IchibaAdapterItem {
    /**
     * Unset until setRecyclerViewState is called; a null value is written into the Bundle and read
     * back as null.
     */
    private Parcelable recyclerViewState;
    private GenreAdsResponse genreAdsResponse;

    /**
     * Constructor
     * @param genreAdsResponse response object
     */
    public GenreAdsSearchItem(GenreAdsResponse genreAdsResponse) {
        this.genreAdsResponse = genreAdsResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        bundle.putParcelable("recyclerViewState", recyclerViewState);
        bundle.putParcelable("genreAdsResponse", genreAdsResponse);

        dest.writeBundle(bundle);
    }

    /**
     * Android rebuilds instances through this field; each call delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GenreAdsSearchItem> CREATOR
            = new Parcelable.Creator<GenreAdsSearchItem>() {
        @Override
        public GenreAdsSearchItem createFromParcel(Parcel in) {
            return new GenreAdsSearchItem(in);
        }

        @Override
        public GenreAdsSearchItem[] newArray(int size) {
            return new GenreAdsSearchItem[size];
        }
    };

    /**
     * getGenreAdsResponse
     * @return GenreAdsResponse object
     */
    public GenreAdsResponse getGenreAdsResponse() {
        return genreAdsResponse;
    }

    /**
     * getRecyclerViewState
     *
     * @return RecyclerView State
     */
    public Parcelable getRecyclerViewState() {
        return recyclerViewState;
    }

    /**
     * setRecyclerViewState
     *
     * @param parcelable RecyclerView State
     */
    public void setRecyclerViewState(Parcelable parcelable) {
        this.recyclerViewState = parcelable;
    }

    /**
     * Constructor
     */
    private GenreAdsSearchItem(Parcel in) {
        // Passes this class's loader so the Bundle can recreate the nested Parcelable values it
        // holds.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        recyclerViewState = bundle.getParcelable("recyclerViewState");
        genreAdsResponse = bundle.getParcelable("genreAdsResponse");
    }
}
