package jp.co.valvilio.api.slide.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdImageSet entity of the Slide API.
 *
 */
public class SlideAdImageSet implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdImageSet> CREATOR = new Creator<SlideAdImageSet>() {

        @Override
        public SlideAdImageSet createFromParcel(Parcel source) {
            return new SlideAdImageSet(source);
        }

        @Override
        public SlideAdImageSet[] newArray(int size) {
            return new SlideAdImageSet[size];
        }
    };

    /**
     * Gives low resolution image URL of a given Ad. App must use it
     * when the Ad is displayed on ldpi screen device.
     */
    @SerializedName("ldpi")
    private String ldpi;

    /**
     * Gives medium resolution image URL of a given Ad. App must use it
     * when the Ad is displayed on mdpi screen device.
     */
    @SerializedName("mdpi")
    private String mdpi;

    /**
     * Gives high resolution image URL of a given Ad. App must use it
     * when the Ad is displayed on hdpi screen device.
     */
    @SerializedName("hdpi")
    private String hdpi;

    /**
     * Gives advertiser logo image URL. App must use it
     * when the Ad is displayed.
     */
    @SerializedName("logo")
    private String logo;

    /**
     * Initializes a new instance of SlideAdImageSet class.
     */
    public SlideAdImageSet() {}

    /**
     * Initializes a new instance of SlideAdImageSet class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdImageSet(Parcel source) {
        // getString gives null for a missing key, so an unset URL comes back as null after the
        // round trip.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        ldpi = bundle.getString("ldpi");
        mdpi = bundle.getString("mdpi");
        hdpi = bundle.getString("hdpi");
        logo = bundle.getString("logo");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The keys match the JSON names and the Parcel constructor. The logo is written alongside
        // the three density URLs.
        bundle.putString("ldpi", ldpi);
        bundle.putString("mdpi", mdpi);
        bundle.putString("hdpi", hdpi);
        bundle.putString("logo", logo);
        dest.writeBundle(bundle);
    }

    /**
     * Gets the low resolution image URL of an Ad.
     *
     * @return the ad's low resolution image URL.
     */
    public String getLdpiImageUrl() {
        return ldpi;
    }

    /**
     * Sets the low resolution image URL of an Ad.
     *
     * @param url the ad's low resolution image URL.
     */
    public void setLdpiImageUrl(String url) {
        ldpi = url;
    }

    /**
     * Gets the medium resolution image URL of an Ad.
     *
     * @return the ad's medium resolution image URL.
     */
    public String getMdpiImageUrl() {
        return mdpi;
    }

    /**
     * Sets the medium resolution image URL of an Ad.
     *
     * @param url the ad's medium resolution image URL.
     */
    public void setMdpiImageUrl(String url) {
        mdpi = url;
    }

    /**
     * Gets the high resolution image URL of an Ad.
     *
     * @return the ad's high resolution image URL.
     */
    public String getHdpiImageUrl() {
        return hdpi;
    }

    /**
     * Sets the high resolution image URL of an Ad.
     *
     * @param url the ad's high resolution image URL.
     */
    public void setHdpiImageUrl(String url) {
        hdpi = url;
    }

    /**
     * Gets the advertiser's logo image URL.
     *
     * @return the Advertiser's logo image URL.
     */
    public String getLogoUrl() {
        return logo;
    }

    /**
     * Sets the advertiser's logo image URL of an Ad.
     *
     * @param url the advertiser's logo image URL.
     */
    public void setLogoUrl(String url) {
        logo = url;
    }

    /**
     * Gets the appropriate image URL based on the screen density.
     *
     * @param context Activity context (used for resources lookup).
     * @return the appropriate image URL based on the screen density.
     */
    public String getImageUrl(Context context) {
        // The density comes from the context's resources, so context must not be null.
        return getImageUrl(context.getResources().getDisplayMetrics());
    }

    /**
     * Gets the appropriate image URL based on the screen density.
     *
     * @param metrics the Display Metrics
     * @return the appropriate image URL based on the screen density.
     */
    public String getImageUrl(DisplayMetrics metrics) {
        String result;
        // Only an exact match on 240, 160 or 120 dpi picks a single field, and that field is
        // returned even when it is null. Any other density, such as 320 or 213, falls through to
        // the default.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                result = hdpi;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                result = mdpi;
                break;
            case DisplayMetrics.DENSITY_LOW:
                result = ldpi;
                break;
            default:
                // Prefers the highest resolution that is set. With hdpi null and mdpi set, a 320
                // dpi screen gets the mdpi URL. The logo is never chosen here.
                result = coalesce(hdpi, mdpi, ldpi);
                break;
        }

        return result;
    }

    /**
     * Returns the first non-null argument in the given order. Returns null when all arguments are
     * null or none are given.
     */
    private static <T> T coalesce(T... input) {
        for (T t : input) {
            if (t != null)
                return t;
        }
        return null;
    }
}
