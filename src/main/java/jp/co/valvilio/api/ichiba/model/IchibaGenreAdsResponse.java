/*
 * Carries a genre ad response: a Cookie and a list of IchibaGenreAd values, passed between Android
 * components as a Parcelable. writeToParcel packs both fields into one Bundle under COOKIE and
 * GENRE_ADS. The Parcel constructor, reached through CREATOR, unpacks the same keys, so the
 * writing and reading sides must stay in step.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.common.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>
 * The value object for Genre Ad response.
 * </p>
 */
public class IchibaGenreAdsResponse implements Parcelable, Gsonable, IchibaAdapterItem {

    public static final String COOKIE = "cookie";

    public static final String GENRE_ADS = "genre_ads";

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel; the
     * static block below sets it.
     */
    public static final Parcelable.Creator<IchibaGenreAdsResponse> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<IchibaGenreAdsResponse>() {
            public IchibaGenreAdsResponse createFromParcel(Parcel in) {
                return new IchibaGenreAdsResponse(in);
            }

            public IchibaGenreAdsResponse[] newArray(int size) {
                return new IchibaGenreAdsResponse[size];
            }
        };
    }

    /**
     * dispcid cookie
     */
    private Cookie mDispcidCookie;

    /**
     * genre ads list
     */
    private List<IchibaGenreAd> mAdList = new ArrayList<IchibaGenreAd>();

    /**
     * Default constructor.
     */
    public IchibaGenreAdsResponse() {
    }

    /**
     * Parcelable type constructor.
     * 
     * @param in the parcelable input data.
     */
    @SuppressWarnings("unchecked")
    protected IchibaGenreAdsResponse(Parcel in) {
        // Uses this class's loader so the Bundle can rebuild the nested Cookie and IchibaGenreAd
        // objects it holds.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mDispcidCookie = bundle.getParcelable(COOKIE);
        // Replaces the empty default list, and comes back null when a null list was written.
        mAdList = bundle.getParcelableArrayList(GENRE_ADS);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(COOKIE, mDispcidCookie);
        // putParcelableArrayList takes an ArrayList, while setAdList accepts any List, so the list
        // is copied first; a null list is written as null.
        bundle.putParcelableArrayList(GENRE_ADS, mAdList == null ? null : new ArrayList<IchibaGenreAd>(mAdList));
        dest.writeBundle(bundle);
    }

    /**
     * Getter.
     *
     * @return {@link #mDispcidCookie}
     */
    public Cookie getDispcidCookie() {
        return mDispcidCookie;
    }

    /**
     * Setter.
     *
     * @param dispcidCookie the dispcidCookie to set
     */
    public void setDispcidCookie(Cookie dispcidCookie) {
        this.mDispcidCookie = dispcidCookie;
    }

    /**
     * Getter.
     *
     * @return {@link #mAdList}
     */
    public List<IchibaGenreAd> getAdList() {
        return mAdList;
    }

    /**
     * Setter.
     *
     * @param adList the adList to set
     */
    public void setAdList(List<IchibaGenreAd> adList) {
        // Stores the caller's list itself, not a copy, so later changes to it show here; null is
        // accepted.
        this.mAdList = adList;
    }
}
