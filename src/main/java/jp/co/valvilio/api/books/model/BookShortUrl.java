/*
 * Wraps a single short URL string that arrives as JSON and is parcelled as a one-entry Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookShortUrl implements Parcelable {

    @SerializedName("shortURL")
    private final String shortUrl;

    public BookShortUrl() {
        // Defaults to an empty string, not null.
        shortUrl = "";
    }

    public BookShortUrl(final Parcel parcel) {
        final Bundle data = parcel.readBundle(getClass().getClassLoader());

        // The Bundle key is shortUrl while the JSON name is shortURL. Only the Bundle key has to
        // match writeToParcel.
        shortUrl = data.getString("shortUrl");
    }


    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookShortUrl> CREATOR = new Parcelable.Creator<BookShortUrl>() {
        @Override
        public BookShortUrl createFromParcel(final Parcel in) {
            return new BookShortUrl(in);
        }

        @Override
        public BookShortUrl[] newArray(final int size) {
            return new BookShortUrl[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle data = new Bundle();

        data.putString("shortUrl", shortUrl);

        parcel.writeBundle(data);
    }
}
