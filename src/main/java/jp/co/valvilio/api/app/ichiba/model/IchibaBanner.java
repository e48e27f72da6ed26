/*
 * Describes one banner: a target URL, an image URL, a tracking value and a flag for opening the
 * URL in an external browser. Gson fills the fields through the TAG_ constants, and the same
 * constants serve as Bundle keys when parceling, so the JSON names and the Parcel names stay in
 * step.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Disassembly object for IchibaBanner object.
 */
public class IchibaBanner implements Parcelable, Gsonable {

    public static final Creator<IchibaBanner> CREATOR = new Creator<IchibaBanner>() {
        @Override
        public IchibaBanner createFromParcel(Parcel in) {
            return new IchibaBanner(in);
        }

        @Override
        public IchibaBanner[] newArray(int size) {
            return new IchibaBanner[size];
        }
    };

    public static final String TAG_URL = "url";
    public static final String TAG_IMAGE_URL = "img";
    public static final String TAG_USE_EXTERNAL_BROWSER = "openInExternalBrowser";
    public static final String TAG_SITE_CATALYST = "scid";

    /**
     * Defaults to false, which also holds when the JSON omits the key, because Gson builds the
     * object through the no-argument constructor.
     */
    @SerializedName(value = TAG_USE_EXTERNAL_BROWSER)
    boolean mIsForExternalBrowser = false;
    @SerializedName(value = TAG_URL)
    String mUrl;
    @SerializedName(value = TAG_IMAGE_URL)
    String mImageUrl;
    @SerializedName(value = TAG_SITE_CATALYST)
    String mScTrackingLink;

    public IchibaBanner() {
    }

    public IchibaBanner(Parcel in) {
        // Reads without a class loader, since the Bundle holds only strings and a boolean.
        Bundle bundle = in.readBundle();
        mUrl = bundle.getString(TAG_URL);
        mImageUrl = bundle.getString(TAG_IMAGE_URL);
        mScTrackingLink = bundle.getString(TAG_SITE_CATALYST);
        mIsForExternalBrowser = bundle.getBoolean(TAG_USE_EXTERNAL_BROWSER);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_URL, mUrl);
        bundle.putString(TAG_IMAGE_URL, mImageUrl);
        bundle.putString(TAG_SITE_CATALYST, mScTrackingLink);
        bundle.putBoolean(TAG_USE_EXTERNAL_BROWSER, mIsForExternalBrowser);
        dest.writeBundle(bundle);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Stores into mScTrackingLink, which is serialized under the scid key.
     */
    public void setScTracking(String scTracking) {
        mScTrackingLink = scTracking;
    }

    public String getScTracking() {
        return mScTrackingLink;
    }

    public void setIsForExternalBrowser(boolean isForExternalBrowser) {
        mIsForExternalBrowser = isForExternalBrowser;
    }

    public boolean isForExternalBrowser() {
        return mIsForExternalBrowser;
    }
}
