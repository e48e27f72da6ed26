/*
 * Pairs one suggested keyword with its list of genres, filled in through the setters by the
 * suggestion parser or read from JSON by Gson. To cross Android Parcels, writeToParcel bundles the
 * keyword and the genre list under the keys keyword and genres. CREATOR rebuilds the object
 * through the Parcel constructor, which reads that Bundle back.
 */
package jp.co.valvilio.api.search.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SearchSuggestion implements Parcelable, Gsonable {
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_GENRES = "genres";
    public static final Parcelable.Creator<SearchSuggestion> CREATOR
            = new Creator<SearchSuggestion> () {
        @Override
        public SearchSuggestion createFromParcel(final Parcel parcel) {
            return new SearchSuggestion(parcel);
        }

        @Override
        public SearchSuggestion[] newArray(final int i) {
            return new SearchSuggestion[i];
        }
    };

    @SerializedName(KEY_KEYWORD)
    private String                  mKeyword;
    @SerializedName(KEY_GENRES)
    private ArrayList<GenreItem>    mGenres = new ArrayList<>();

    public SearchSuggestion() {

    }

    public SearchSuggestion(final Parcel parcel) {
        final Bundle b = parcel.readBundle(getClass().getClassLoader());
        mKeyword = b.getString(KEY_KEYWORD);
        // Bundle returns null when the key is absent, so an unparcelled suggestion can have a null
        // genre list.
        mGenres = b.getParcelableArrayList(KEY_GENRES);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle b = new Bundle();
        b.putString(KEY_KEYWORD, mKeyword);
        b.putParcelableArrayList(KEY_GENRES, mGenres);
        parcel.writeBundle(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public List<GenreItem> getGenres() {
        // Returns the stored list itself, so changes made by callers alter this suggestion.
        return mGenres;
    }

    public void setKeyword(final String keyword) {
        mKeyword = keyword;
    }

    public void setGenres(final List<GenreItem> genres) {
        // Copies the argument, so later changes to the caller's list do not reach this object; a
        // null argument throws NullPointerException.
        mGenres = new ArrayList<>(genres);
    }
}
