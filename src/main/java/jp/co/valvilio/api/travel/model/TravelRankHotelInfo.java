/*
 * Holds one hotel ranking: its genre, title, build date and the ordered list of ranked hotels.
 * Gson fills it from the first ranking entry. Parcel round trips go through a Bundle that nests
 * the hotels as Parcelables.
 */
package jp.co.valvilio.api.travel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class TravelRankHotelInfo implements Parcelable {

    public static final Parcelable.Creator<TravelRankHotelInfo> CREATOR = new Parcelable.Creator<TravelRankHotelInfo>() {
        @Override
        public TravelRankHotelInfo createFromParcel(Parcel source) {
            return new TravelRankHotelInfo(source);
        }

        @Override
        public TravelRankHotelInfo[] newArray(int size) {
            return new TravelRankHotelInfo[size];
        }
    };

    /**
     * The SerializedName values let Gson map lowercase JSON genre strings such as "onsen" to these
     * constants, and id holds the same lowercase string.
     */
    public enum Genre {
        @SerializedName("all") ALL("all"),
        @SerializedName("onsen") ONSEN("onsen"),
        @SerializedName("premium") PREMIUM("premium");

        public final String id;

        Genre(String id) {
            this.id = id;
        }
    }

    Genre genre;
    String title;
    @SerializedName("hotelRankInfo")
    ArrayList<TravelRankHotel> hotels;
    @SerializedName("lastBuildDate")
    Date publishDate;

    public TravelRankHotelInfo() {
    }

    public TravelRankHotelInfo(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // The Bundle stores genre.name(), the upper-case constant name such as "ONSEN", which is
        // what valueOf matches; storing id would make valueOf throw.
        genre = Genre.valueOf(bundle.getString("genre"));
        title = bundle.getString("title");
        // Each hotel is rebuilt through TravelRankHotel.CREATOR.
        hotels = bundle.getParcelableArrayList("hotels");
        publishDate = new Date(bundle.getLong("publishDate"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // genre here and publishDate below must be non-null, since name() and getTime() are called
        // on them.
        bundle.putString("genre", genre.name());
        bundle.putString("title", title);
        bundle.putParcelableArrayList("hotels", hotels);
        bundle.putLong("publishDate", publishDate.getTime());

        dest.writeBundle(bundle);
    }
}
