/*
 * Holds one search suggestion: the suggested keyword and its related genres. Gson fills it, and it
 * is parcelled as a Bundle whose keys are the same constants used as JSON names. The genres are
 * nested GenreItem objects carried inside that Bundle.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestion implements Parcelable, Gsonable {
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_GENRES = "genres";

    @SerializedName(KEY_KEYWORD)
    private String mKeyword;

    @SerializedName(KEY_GENRES)
    private ArrayList<GenreItem> mGenres = new ArrayList<>();

    public SearchSuggestion() {
    }

    public SearchSuggestion(Parcel in) {
        // The class loader lets the nested GenreItem entries be unmarshalled.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mKeyword = bundle.getString(KEY_KEYWORD);
        mGenres = bundle.getParcelableArrayList(KEY_GENRES);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, mKeyword);
        bundle.putParcelableArrayList(KEY_GENRES, mGenres);

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchSuggestion> CREATOR = new Creator<SearchSuggestion>() {
        @Override
        public SearchSuggestion createFromParcel(Parcel in) {
            return new SearchSuggestion(in);
        }

        @Override
        public SearchSuggestion[] newArray(int size) {
            return new SearchSuggestion[size];
        }
    };

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it change this object.
     */
    public List<GenreItem> getGenres() {
        return mGenres;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this object; a
     * null argument throws NullPointerException.
     */
    public void setGenres(List<GenreItem> genreItems) {
        this.mGenres = new ArrayList<>(genreItems);
    }
}
