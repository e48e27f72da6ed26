/*
 * Describes one ad as an item number, a banner address and a page address, readable from JSON and
 * passable between Android components as a Parcelable. Parceling packs the three fields into a
 * Bundle keyed by the same constants that name the JSON fields, so the bundle layout and the JSON
 * names stay in step.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class AdModel implements Parcelable, Gsonable {
    /**
     * Each key serves both as the JSON field name and as the Bundle key in writeToParcel and the
     * Parcel constructor, so renaming one changes both formats.
     */
    public static final String TAG_PAGE_URL = "pageURL";
    public static final String TAG_BANNER_URL = "bannerURL";
    public static final String TAG_ITEM_NUMBER = "itemNumber";
    /**
     * createFromParcel and newArray each forward to a helper that does the actual construction.
     */
    public static final Parcelable.Creator<AdModel> CREATOR = new Parcelable.Creator<AdModel>() {

        public AdModel readAdModel(Parcel in) {
            return new AdModel(in);
        }

        public AdModel createFromParcel(Parcel in) {
            return readAdModel(in);
        }

        public AdModel[] newAdModelArray(int size) {
            return new AdModel[size];
        }

        public AdModel[] newArray(int size) {
            return newAdModelArray(size);
        }
    };

    @SerializedName(TAG_ITEM_NUMBER)
    private int mItemNumber;
    /**
     * The empty string defaults keep the getters from returning null on a fresh instance, while
     * after unparceling the values come from the bundle instead.
     */
    @SerializedName(TAG_BANNER_URL)
    private String mBannerURL = new String();
    @SerializedName(TAG_PAGE_URL)
    private String mPageURL = new String();

    public AdModel() {
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Because the fields travel inside a Bundle, the read side looks them up by key and the
        // order of the puts does not matter.
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ITEM_NUMBER, mItemNumber);
        bundle.putString(TAG_BANNER_URL, mBannerURL);
        bundle.putString(TAG_PAGE_URL, mPageURL);
        dest.writeBundle(bundle);
    }

    AdModel(Parcel in) {
        // Reads back the single Bundle written by writeToParcel; a missing key gives 0 for the
        // item number and null for the strings.
        Bundle bundle = in.readBundle();
        mItemNumber = bundle.getInt(TAG_ITEM_NUMBER);
        mBannerURL = bundle.getString(TAG_BANNER_URL);
        mPageURL = bundle.getString(TAG_PAGE_URL);
    }

    public int getItemNumber() {
        return mItemNumber;
    }

    public void setItemNumber(int itemNumber) {
        mItemNumber = itemNumber;
    }

    public String getBannerURL() {
        return mBannerURL;
    }

    public void setBannerURL(String bannerURL) {
        mBannerURL = bannerURL;
    }

    public String getPageURL() {
        return mPageURL;
    }

    public void setPageURL(String pageURL) {
        mPageURL = pageURL;
    }
}
