/*
 * Carries a genre-ads result, a cookie and a list of genre ads, that other code fills through the
 * setters. It crosses components as a Parcelable, with both values packed in one Bundle under the
 * COOKIE and GENRE_ADS keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Response for Genre ads request.
 */
public class GenreAdsResponse implements Parcelable, Gsonable, IchibaAdapterItem {

    /**
     * These Bundle keys are shared by writeToParcel and the Parcel constructor; renaming one
     * without the other breaks reading.
     */
    public static final String COOKIE = "cookie";
    public static final String GENRE_ADS = "genre_ads";

    private Cookie mDispcidCookie;
    /**
     * Starts as an empty list, so a new response returns a non-null list; setAdList or a parceled
     * null can still make it null.
     */
    private List<IchibaGenreAd> mAdList = new ArrayList<>();

    public GenreAdsResponse() {
    }

    protected GenreAdsResponse(Parcel in) {
        // Passing this class's loader lets the Bundle rebuild the nested Cookie and IchibaGenreAd
        // parcelables.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mDispcidCookie = bundle.getParcelable(COOKIE);
        mAdList = bundle.getParcelableArrayList(GENRE_ADS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle dataBundle = new Bundle();
        dataBundle.putParcelable(COOKIE, mDispcidCookie);
        // Any List given to setAdList is copied into an ArrayList; null stays null.
        dataBundle.putParcelableArrayList(GENRE_ADS, mAdList == null ? null : new ArrayList<>(mAdList));
        dest.writeBundle(dataBundle);
    }

    /**
     * @return the cookie
     */
    public Cookie getDispcidCookie() {
        return mDispcidCookie;
    }

    /**
     * @param dispcidCookie the cookie to set
     */
    public void setDispcidCookie(Cookie dispcidCookie) {
        mDispcidCookie = dispcidCookie;
    }

    /**
     * @return the adList
     */
    public List<IchibaGenreAd> getAdList() {
        return mAdList;
    }

    /**
     * @param adList the adList to set
     */
    public void setAdList(List<IchibaGenreAd> adList) {
        // Keeps a reference to the given list itself, so the caller's later changes to that list
        // show through getAdList.
        mAdList = adList;
    }

    public static final Creator<GenreAdsResponse> CREATOR = new Creator<GenreAdsResponse>() {

        @Override
        public GenreAdsResponse createFromParcel(Parcel source) {
            return new GenreAdsResponse(source);
        }

        @Override
        public GenreAdsResponse[] newArray(int size) {
            return new GenreAdsResponse[size];
        }
    };

}
