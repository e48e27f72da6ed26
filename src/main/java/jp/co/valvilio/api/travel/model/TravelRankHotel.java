/*
 * Models one ranked hotel, bound by Gson as an element of the hotel list in TravelRankHotelInfo.
 * Several JSON names are mapped to shorter field names. Parcelling packs the fields into one
 * Bundle under string keys, and the Parcel constructor reads those keys back, which is how the
 * hotel list in TravelRankHotelInfo is restored.
 */
package jp.co.valvilio.api.travel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TravelRankHotel implements TravelHotel {

    /**
     * Used when TravelRankHotelInfo reads its hotel list back with getParcelableArrayList.
     */
    public static final Parcelable.Creator<TravelRankHotel> CREATOR = new Parcelable.Creator<TravelRankHotel>() {
        @Override
        public TravelRankHotel createFromParcel(Parcel source) {
            return new TravelRankHotel(source);
        }

        @Override
        public TravelRankHotel[] newArray(int size) {
            return new TravelRankHotel[size];
        }
    };

    /**
     * The JSON keys hotelImageUrl, hotelThumbnailUrl, hotelInformationUrl and hotelName bind to
     * imgUrl, imgThumbnailUrl, url and name, and hotelNo keeps its name.
     */
    @SerializedName("hotelImageUrl")
    String imgUrl;
    @SerializedName("hotelNo")
    String hotelNo;
    @SerializedName("hotelThumbnailUrl")
    String imgThumbnailUrl;
    String planListUrl;
    @SerializedName("hotelInformationUrl")
    String url;
    /**
     * Primitive fields default to 0 when the JSON lacks them.
     */
    int rank;
    @SerializedName("hotelName")
    String name;
    int reviewCount;
    String middleClassName;
    int carrier;
    String checkAvailableUrl;
    String userReview;
    String reviewUrl;
    double reviewAverage;

    public TravelRankHotel() {
    }

    public TravelRankHotel(Parcel source) {
        // Keys here must match those in writeToParcel; a key that is read but never written yields
        // null for strings and 0 for numbers.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        imgUrl = bundle.getString("imgUrl");
        hotelNo = bundle.getString("hotelNo");
        imgThumbnailUrl = bundle.getString("imgThumbnailUrl");
        planListUrl = bundle.getString("planListUrl");
        url = bundle.getString("url");
        rank = bundle.getInt("rank");
        name = bundle.getString("name");
        reviewCount = bundle.getInt("reviewCount");
        middleClassName = bundle.getString("middleClassName");
        carrier = bundle.getInt("carrier");
        checkAvailableUrl = bundle.getString("checkAvailableUrl");
        userReview = bundle.getString("userReview");
        reviewUrl = bundle.getString("reviewUrl");
        reviewAverage = bundle.getDouble("reviewAverage");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Each value is stored under its field name as the key, and the Parcel constructor reads
        // that key back.
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("hotelNo", hotelNo);
        bundle.putString("imgThumbnailUrl", imgThumbnailUrl);
        bundle.putString("planListUrl", planListUrl);
        bundle.putString("url", url);
        bundle.putInt("rank", rank);
        bundle.putString("name", name);
        bundle.putInt("reviewCount", reviewCount);
        bundle.putString("middleClassName", middleClassName);
        bundle.putInt("carrier", carrier);
        bundle.putString("checkAvailableUrl", checkAvailableUrl);

        bundle.putString("checkAvailableUrl", checkAvailableUrl);
        bundle.putString("userReview", userReview);
        bundle.putString("reviewUrl", reviewUrl);
        bundle.putDouble("reviewAverage", reviewAverage);

        dest.writeBundle(bundle);
    }
}
