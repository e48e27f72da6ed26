/*
 * Collects the query that was typed and the suggestions returned for it. The suggestion parser or
 * Gson fills it under the keys input and suggestions. For Android Parcels, writeToParcel stores
 * both values in one Bundle, and CREATOR and the Parcel constructor rebuild them from it. The
 * suggestion list holds SearchSuggestion objects, which are themselves parcelled inside that
 * Bundle.
 */
package jp.co.valvilio.api.search.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SearchSuggestionResult implements Parcelable, Gsonable{
    private static final String KEY_INPUT = "input";
    private static final String KEY_SUGGESTIONS = "suggestions";
    public static final Parcelable.Creator<SearchSuggestionResult> CREATOR =
            new Creator<SearchSuggestionResult>() {
        @Override
        public SearchSuggestionResult createFromParcel(final Parcel parcel) {
            return new SearchSuggestionResult(parcel);
        }

        @Override
        public SearchSuggestionResult[] newArray(final int i) {
            return new SearchSuggestionResult[i];
        }
    };

    @SerializedName(KEY_INPUT)
    private String          mInput = "";
    @SerializedName(KEY_SUGGESTIONS)
    private ArrayList<SearchSuggestion> mSuggestions = new ArrayList<>();

    public SearchSuggestionResult() {

    }

    public SearchSuggestionResult(final Parcel parcel) {
        final Bundle b = parcel.readBundle(
                getClass().getClassLoader()
        );
        // Bundle gives null for an absent key, so after unparcelling either field may be null
        // despite the non-null defaults.
        mInput = b.getString(KEY_INPUT);
        mSuggestions = b.getParcelableArrayList(KEY_SUGGESTIONS);
    }

    public void setInput(final String input) {
        mInput = input;
    }

    public String getInput() {
        return mInput;
    }

    public void setSuggestions(final List<SearchSuggestion> suggestions) {
        // Copies the given list, so the parser's local list and this result do not share storage;
        // null throws NullPointerException.
        mSuggestions = new ArrayList<>(suggestions);
    }

    public List<SearchSuggestion> getSuggestions() {
        // Returns the internal list, so edits by callers change this result.
        return mSuggestions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle b = new Bundle();
        b.putString(KEY_INPUT, mInput);
        // The suggestions are written as Parcelables, so each SearchSuggestion is serialised
        // through its own writeToParcel.
        b.putParcelableArrayList(KEY_SUGGESTIONS, mSuggestions);
        parcel.writeBundle(b);
    }
}
