/*
 * Describes one point-rate entry (a type, a title, rate text with prefix and suffix, an active
 * flag, a link and an image) that Gson builds from the JSON keys named by the TAG_ constants.
 * equals and hashCode both use the same eight fields, so instances compare by content. This is
 * what lets PointRateSection compare its item lists. Parcelling goes through a single Bundle;
 * writeToParcel and the Parcel constructor, reached through CREATOR, must use matching keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.PointRateItemType;

/**
 * {@link IchibaProductItem} Point Rates.
 */
public class PointRateItem implements Parcelable, Gsonable {
    /**
     * These names serve as JSON keys and, except for prefix and suffix, also as Bundle keys when
     * parcelling.
     */
    public static final String TAG_TYPE = "type";
    public static final String TAG_TITLE = "title";
    public static final String TAG_POINT_RATE = "point_rate";
    public static final String TAG_POINT_RATE_PREFIX = "point_rate_prefix";
    public static final String TAG_POINT_RATE_SUFFIX = "point_rate_suffix";
    public static final String TAG_ACTIVE = "active";
    public static final String TAG_URL = "url";
    public static final String TAG_IMAGE = "image";

    /**
     * Defaults to UNKNOWN, prefix and suffix to empty strings and active to true. Gson keeps these
     * values when the JSON omits a key because it runs the no-argument constructor.
     */
    @SerializedName(value = TAG_TYPE)
    private PointRateItemType mPointRateItemType = PointRateItemType.UNKNOWN;

    @SerializedName(value = TAG_POINT_RATE_PREFIX)
    private String mPointRatePrefix = "";

    @SerializedName(value = TAG_POINT_RATE_SUFFIX)
    private String mPointRateSuffix = "";

    @SerializedName(value = TAG_ACTIVE)
    private boolean mActive = true;

    @SerializedName(value = TAG_TITLE)
    private String mTitle;

    @SerializedName(value = TAG_POINT_RATE)
    private String mPointRate;

    @SerializedName(value = TAG_URL)
    private String mUrl;

    @SerializedName(value = TAG_IMAGE)
    private String mImage;

    public PointRateItem() {
    }

    /**
     * The enum travels as a Serializable. Prefix and suffix use the short keys prefix and suffix
     * rather than the TAG_ names, matching writeToParcel. Keys missing from the Bundle yield null
     * strings, a null type and false for active, not the field defaults.
     */
    protected PointRateItem(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        mPointRateItemType = (PointRateItemType) bundle.getSerializable(TAG_TYPE);
        mTitle = bundle.getString(TAG_TITLE);
        mPointRate = bundle.getString(TAG_POINT_RATE);
        mPointRatePrefix = bundle.getString("prefix");
        mPointRateSuffix = bundle.getString("suffix");
        mActive = bundle.getBoolean(TAG_ACTIVE);
        mUrl = bundle.getString(TAG_URL);
        mImage = bundle.getString(TAG_IMAGE);
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isActive() {
        return mActive;
    }

    public String getImage() {
        return mImage;
    }

    public String getPointRate() {
        return mPointRate;
    }

    public String getPointRatePrefix() {
        return mPointRatePrefix;
    }

    public String getPointRateSuffix() {
        return mPointRateSuffix;
    }

    public String getTitle() {
        return mTitle;
    }

    public PointRateItemType getPointRateItemType() {
        return mPointRateItemType;
    }

    public void setUrl(final String url) {
        mUrl = url;
    }

    public void setActive(final boolean active) {
        mActive = active;
    }

    public void setImage(final String image) {
        mImage = image;
    }

    /**
     * Stores the rate as text via Double.toString, so 2 becomes "2.0" and 0.5 becomes "0.5". JSON
     * input instead sets the string exactly as received.
     */
    public void setPointRate(final double pointRate) {
        mPointRate = Double.toString(pointRate);
    }

    public void setPointRatePrefix(final String pointRatePrefix) {
        mPointRatePrefix = pointRatePrefix;
    }

    public void setPointRateSuffix(final String pointRateSuffix) {
        mPointRateSuffix = pointRateSuffix;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public void setPointRateItemType(final PointRateItemType pointRateItemType) {
        mPointRateItemType = pointRateItemType;
    }

    /**
     * Two items are equal only when they have exactly the same class and all eight fields match,
     * with two nulls counting as a match. The enum is compared by identity, which is sufficient
     * for enum constants.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PointRateItem that = (PointRateItem) o;

        if (mActive != that.mActive) return false;
        if (mPointRateItemType != that.mPointRateItemType) return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        if (mPointRate != null ? !mPointRate.equals(that.mPointRate) : that.mPointRate != null)
            return false;
        if (mPointRatePrefix != null ? !mPointRatePrefix.equals(that.mPointRatePrefix) : that.mPointRatePrefix != null)
            return false;
        if (mPointRateSuffix != null ? !mPointRateSuffix.equals(that.mPointRateSuffix) : that.mPointRateSuffix != null)
            return false;
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        return !(mImage != null ? !mImage.equals(that.mImage) : that.mImage != null);

    }

    /**
     * Folds the same eight fields as equals into the usual 31-multiplier chain, counting null as 0
     * and active as 1 or 0, so equal items give equal hashes. For example, with every reference
     * null and active false, each step gives 31 × 0 + 0 and the result is 0.
     */
    @Override
    public int hashCode() {
        int result = mPointRateItemType != null ? mPointRateItemType.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mPointRate != null ? mPointRate.hashCode() : 0);
        result = 31 * result + (mPointRatePrefix != null ? mPointRatePrefix.hashCode() : 0);
        result = 31 * result + (mPointRateSuffix != null ? mPointRateSuffix.hashCode() : 0);
        result = 31 * result + (mActive ? 1 : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (mImage != null ? mImage.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly the keys the Parcel constructor reads; a key renamed here must be renamed
     * there too.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_TYPE, mPointRateItemType);
        bundle.putString(TAG_TITLE, mTitle);
        bundle.putString(TAG_POINT_RATE, mPointRate);
        bundle.putString("prefix", mPointRatePrefix);
        bundle.putString("suffix", mPointRateSuffix);
        bundle.putBoolean(TAG_ACTIVE, mActive);
        bundle.putString(TAG_URL, mUrl);
        bundle.putString(TAG_IMAGE, mImage);
        dest.writeBundle(bundle);
    }

    /**
     * The overrides forward to parseParcel, which calls the protected Parcel constructor, and to
     * createArray.
     */
    public static final Parcelable.Creator<PointRateItem> CREATOR = new Parcelable.Creator<PointRateItem>() {
        @Override
        public PointRateItem createFromParcel(final Parcel source) {
            return parseParcel(source);
        }

        @Override
        public PointRateItem[] newArray(final int size) {
            return createArray(size);
        }

        public PointRateItem parseParcel(final Parcel in) {
            return new PointRateItem(in);
        }

        public PointRateItem[] createArray(final int size) {
            return new PointRateItem[size];
        }
    };
}
