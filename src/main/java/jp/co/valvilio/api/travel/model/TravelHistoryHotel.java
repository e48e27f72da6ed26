/*
 * Models one hotel from the browsing history. TravelHistoryRequest builds it: Gson binds the
 * fields from the hotelBasicInfo object, and the caller sets browseDate afterwards. It crosses
 * Android components as a single Bundle, and writeToParcel and the Parcel constructor share one
 * set of string keys.
 */
package jp.co.valvilio.api.travel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TravelHistoryHotel implements TravelHotel {
    public static final Parcelable.Creator<TravelHistoryHotel> CREATOR = new Parcelable.Creator<TravelHistoryHotel>() {
        @Override
        public TravelHistoryHotel createFromParcel(Parcel source) {
            return new TravelHistoryHotel(source);
        }

        @Override
        public TravelHistoryHotel[] newArray(int size) {
            return new TravelHistoryHotel[size];
        }
    };

    /**
     * Public so that TravelHistoryRequest can assign it after Gson binding.
     */
    public Date browseDate;
    String agent;
    String areaName;
    String detailClassCode;
    /**
     * The JSON key hotelInformationUrl binds to url and hotelName binds to name, while the rest
     * keep their JSON names.
     */
    @SerializedName("hotelInformationUrl")
    String url;
    @SerializedName("hotelName")
    String name;
    String hotelNo;
    String largeClassCode;
    String middleClassCode;
    String prefectureName;
    /**
     * These primitive fields stay at 0, not null, when the JSON omits them.
     */
    double reviewAverage;
    int reviewCount;
    String smallClassCode;

    public TravelHistoryHotel() {
    }

    public TravelHistoryHotel(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // browseDate is stored as epoch milliseconds and rebuilt as a new Date.
        browseDate = new Date(bundle.getLong("browseDate"));
        agent = bundle.getString("agent");
        areaName = bundle.getString("areaName");
        detailClassCode = bundle.getString("detailClassCode");
        url = bundle.getString("url");
        name = bundle.getString("name");
        hotelNo = bundle.getString("hotelNo");
        largeClassCode = bundle.getString("largeClassCode");
        middleClassCode = bundle.getString("middleClassCode");
        prefectureName = bundle.getString("prefectureName");
        reviewAverage = bundle.getDouble("reviewAverage");
        // getInt and getDouble return 0 for an absent key, so a Bundle that lacks these reads as
        // zero.
        reviewCount = bundle.getInt("reviewCount");
        smallClassCode = bundle.getString("smallClassCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        // browseDate must be non-null here, since getTime is called on it.
        bundle.putLong("browseDate", browseDate.getTime());
        bundle.putString("agent", agent);
        bundle.putString("areaName", areaName);
        bundle.putString("detailClassCode", detailClassCode);
        bundle.putString("url", url);
        bundle.putString("name", name);
        bundle.putString("hotelNo", hotelNo);
        bundle.putString("largeClassCode", largeClassCode);
        bundle.putString("middleClassCode", middleClassCode);
        bundle.putString("prefectureName", prefectureName);
        bundle.putDouble("reviewAverage", reviewAverage);
        bundle.putInt("reviewCount", reviewCount);
        bundle.putString("smallClassCode", smallClassCode);

        dest.writeBundle(bundle);
    }
}
