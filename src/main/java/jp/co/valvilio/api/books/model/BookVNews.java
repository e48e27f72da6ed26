/*
 * Holds one news entry, a comment with an integer display order and news type, read from JSON and
 * parcelled as a single Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookVNews implements Parcelable {

    @SerializedName("comment")
    private final String comment;

    @SerializedName("dispOrder")
    private final int dispOrder;

    @SerializedName("newsType")
    private final int newsType;

    /**
     * Defaults to an empty comment and 0 for both integers.
     */
    public BookVNews() {
        comment = "";
        dispOrder = 0;
        newsType = 0;
    }

    public BookVNews(final Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        comment = data.getString("comment");
        // Missing keys fall back to 0, the same value the no-arg constructor uses, so both integer
        // fields read as 0 when absent.
        dispOrder = data.getInt("dispOrder", 0);
        newsType = data.getInt("newsType", 0);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookVNews> CREATOR = new Parcelable.Creator<BookVNews>() {
        @Override
        public BookVNews createFromParcel(final Parcel in) {
            return new BookVNews(in);
        }

        @Override
        public BookVNews[] newArray(final int size) {
            return new BookVNews[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Keys here must match those read in the Parcel constructor. For example, if only the
        // write side renamed the dispOrder key, dispOrder would come back as 0.
        final Bundle data = new Bundle();

        data.putString("comment", comment);
        data.putInt("dispOrder", dispOrder);
        data.putInt("newsType", newsType);

        parcel.writeBundle(data);
    }
}
