/*
 * Holds a user's name, rank and several point and balance figures, all as strings, and parcels
 * them as one Bundle. BookSession nests it, storing it with putParcelable and reading it with
 * getParcelable, so these Bundle keys must stay stable for a session to survive a round trip.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BookUser implements Parcelable {

    @SerializedName("name")
    private final String name;

    @SerializedName("point")
    private final String point;

    @SerializedName("rank")
    private final String rank;

    @SerializedName("rakutenCash")
    private final String rakutenCash;

    @SerializedName("fixedPoint")
    private final String fixedPoint;

    @SerializedName("tempFixPoint")
    private final String tempFixPoint;

    @SerializedName("termLimitPoint")
    private final String termLimitPoint;


    /**
     * Every field is final and starts empty, so a default user holds empty strings, never nulls.
     */
    public BookUser() {
        fixedPoint = "";
        name = "";
        point = "";
        rakutenCash = "";
        rank = "";
        tempFixPoint = "";
        termLimitPoint = "";
    }

    public BookUser(final Parcel in) {

        final Bundle data = in.readBundle(getClass().getClassLoader());

        // Each field takes the value stored under its own name. A key missing from the Bundle
        // leaves that field null, despite the empty defaults of the no-arg constructor.
        fixedPoint = data.getString("fixedPoint");
        name = data.getString("name");
        point = data.getString("point");
        rakutenCash = data.getString("rakutenCash");
        rank = data.getString("rank");
        tempFixPoint = data.getString("tempFixPoint");
        termLimitPoint = data.getString("termLimitPoint");
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookUser> CREATOR = new Parcelable.Creator<BookUser>() {
        @Override
        public BookUser createFromParcel(final Parcel in) {
            return new BookUser(in);
        }

        @Override
        public BookUser[] newArray(final int size) {
            return new BookUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Writes the same seven keys that the Parcel constructor reads, so a new field must be
        // added in both places.
        final Bundle data = new Bundle();

        data.putString("fixedPoint", fixedPoint);
        data.putString("name", name);
        data.putString("point", point);
        data.putString("rakutenCash", rakutenCash);
        data.putString("rank", rank);
        data.putString("tempFixPoint", tempFixPoint);
        data.putString("termLimitPoint", termLimitPoint);

        parcel.writeBundle(data);
    }
}
