/*
 * Holds one page of store search results: a count, a page number, a hits figure and the list of
 * BookStore entries. The page is parcelled as one Bundle, with the list stored as a Parcelable
 * ArrayList. Each BookStore in the list is flattened through its own writeToParcel and rebuilt
 * through its CREATOR.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookStoreSearchResult implements Parcelable {

    @SerializedName("count")
    private int count;

    @SerializedName("pageNo")
    private int pageNo;

    @SerializedName("hits")
    private int hits;

    /**
     * Public and starts as an empty ArrayList. writeToParcel casts it to ArrayList, so any list
     * assigned here must also be an ArrayList.
     */
    public List<BookStore> stores = new ArrayList<BookStore>();

    public BookStoreSearchResult() {
    }

    public BookStoreSearchResult(final Parcel parcel) {

        final Bundle data = parcel.readBundle(getClass().getClassLoader());

        // The fallback is the field's current value, which is still 0 at this point, so each
        // missing key gives 0.
        count = data.getInt("count", count);
        pageNo = data.getInt("pageNumber", pageNo);
        hits = data.getInt("hits", hits);
        // Replaces the initial empty list with the list read back; if the key is absent, this
        // returns null.
        stores = data.getParcelableArrayList("stores");

    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookStoreSearchResult> CREATOR = new Parcelable.Creator<BookStoreSearchResult>() {
        @Override
        public BookStoreSearchResult createFromParcel(final Parcel in) {
            return new BookStoreSearchResult(in);
        }

        @Override
        public BookStoreSearchResult[] newArray(final int size) {
            return new BookStoreSearchResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {

        // The page number uses the key pageNumber, which must match the read in the Parcel
        // constructor.
        final Bundle data = new Bundle();
        data.putInt("count", count);
        data.putInt("pageNumber", pageNo);
        data.putInt("hits", hits);
        data.putParcelableArrayList("stores", (ArrayList)stores);

        parcel.writeBundle(data);
    }
}
