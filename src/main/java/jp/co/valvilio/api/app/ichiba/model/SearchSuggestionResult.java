/*
 * Holds one suggestion lookup: the input text and the SearchSuggestion entries returned for it.
 * Gson fills the fields by their KEY_ names, and the same constants serve as Bundle keys when the
 * object crosses a Parcel. writeToParcel packs both fields into a single Bundle, and the Parcel
 * constructor reads that Bundle back by the same keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionResult implements Parcelable, Gsonable {

    private final static String KEY_INPUT = "input";
    private final static String KEY_SUGGESTIONS = "suggestions";

    public final static Creator<SearchSuggestionResult> CREATOR = new Creator<SearchSuggestionResult>() {
        @Override
        public SearchSuggestionResult createFromParcel(Parcel source) {
            return new SearchSuggestionResult(source);
        }

        @Override
        public SearchSuggestionResult[] newArray(int size) {
            return new SearchSuggestionResult[size];
        }
    };

    @SerializedName(KEY_INPUT)
    private String mInput = "";

    @SerializedName(KEY_SUGGESTIONS)
    private ArrayList<SearchSuggestion> mSuggestions = new ArrayList<>();

    public SearchSuggestionResult() {
        /* Empty */
    }

    public SearchSuggestionResult(Parcel src) {
        // This class's loader is passed so the Bundle can rebuild the SearchSuggestion elements it
        // holds.
        Bundle b = src.readBundle(getClass().getClassLoader());
        mInput = b.getString(KEY_INPUT);
        // A Bundle without this key gives null here, not the empty list the field starts with.
        mSuggestions = b.getParcelableArrayList(KEY_SUGGESTIONS);
    }

    public void setInput(String input) {
        mInput = input;
    }

    public String getInput() {
        return mInput;
    }

    public void setSuggestions(List<SearchSuggestion> suggestions) {
        // The copy keeps later changes to the caller's list out of this object and gives
        // putParcelableArrayList the ArrayList it needs; a null argument throws.
        mSuggestions = new ArrayList<>(suggestions);
    }

    public List<SearchSuggestion> getSuggestions() {
        // The live list is returned, so a caller's edits change this result.
        return mSuggestions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putString(KEY_INPUT, mInput);
        b.putParcelableArrayList(KEY_SUGGESTIONS, mSuggestions);
        dest.writeBundle(b);
    }
}
