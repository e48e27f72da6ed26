package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Class holding properties of an “Ichiba banner”.
 *
 */
public class IchibaBanner implements Parcelable, Gsonable {

  /**
   * Each key is both the JSON field name and the Bundle key used in the parcel. Renaming one
   * changes both formats.
   */
  public static final String TAG_URL = "url";
  public static final String TAG_IMAGE_URL = "img";
  public static final String TAG_SITE_CATALYST = "scid";
  public static final String TAG_USE_EXTERNAL_BROWSER = "openInExternalBrowser";

  /**
   * URL to be associated with the banner.
   */
  @SerializedName(TAG_URL)
  String mUrl;

  /**
   * URL of the banner's image.
   */
  @SerializedName(TAG_IMAGE_URL)
  String mImageUrl;

  /**
   * Site Catalyst tracking link.
   */
  @SerializedName(TAG_SITE_CATALYST)
  String mScTrackingLink;

  /**
   * Whether the URL is to be opened in an external browser.
   */
  @SerializedName(TAG_USE_EXTERNAL_BROWSER)
  boolean mIsForExternalBrowser = false;

  /**
   * Default constructor.
   */
  public IchibaBanner() {

  }

  /**
   * Constructor from {@link Parcel}.
   * @param w wrapping {@link Parcel}
   */
  public IchibaBanner(Parcel w) {
    // The whole banner travels as one Bundle, so the keys read here must match those written in
    // writeToParcel.
    Bundle b = w.readBundle();
    mUrl = b.getString(TAG_URL);
    mImageUrl = b.getString(TAG_IMAGE_URL);
    mScTrackingLink = b.getString(TAG_SITE_CATALYST);
    // A missing key reads back as false, which matches the field's default.
    mIsForExternalBrowser = b.getBoolean(TAG_USE_EXTERNAL_BROWSER);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Values are packed into a keyed Bundle rather than written in sequence, so reading does not
    // depend on write order.
    Bundle b = new Bundle();
    b.putString(TAG_URL, mUrl);
    b.putString(TAG_IMAGE_URL, mImageUrl);
    b.putString(TAG_SITE_CATALYST, mScTrackingLink);
    b.putBoolean(TAG_USE_EXTERNAL_BROWSER, mIsForExternalBrowser);
    dest.writeBundle(b);
  }

  /**
   * Required by Parcelable. It rebuilds banners through the Parcel constructor.
   */
  public static final Parcelable.Creator<IchibaBanner> CREATOR =
      new Parcelable.Creator<IchibaBanner>() {
        public IchibaBanner createFromParcel(Parcel in) {
          return new IchibaBanner(in);
        }

        public IchibaBanner[] newArray(int size) {
          return new IchibaBanner[size];
        }
      };

  /**
   * Sets the {@link #mUrl}
   * @param url new value for {@link #mUrl}
   */
  public void setUrl(String url) {
    mUrl = url;
  }

  /**
   * Returns the {@link #mUrl}.
   * @return the {@link #mUrl}
   */
  public String getUrl() {
    return mUrl;
  }

  /**
   * Sets {@link #mImageUrl}
   * @param imageUrl new value for {@link #mImageUrl}
   */
  public void setImageUrl(String imageUrl) {
    mImageUrl = imageUrl;
  }

  /**
   * Returns the {@link #mImageUrl}.
   * @return the {@link #mImageUrl}
   */
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Sets the {@link #mScTrackingLink}.
   * @param scTrackingLink new value for {@link #mScTrackingLink}
   */
  public void setScTracking(String scTrackingLink) {
    mScTrackingLink = scTrackingLink;
  }

  /**
   * Returns the {@link #mScTrackingLink}.
   * @return the {@link #mScTrackingLink}
   */
  public String getScTracking() {
    return mScTrackingLink;
  }

  /**
   * Sets the {@link #mIsForExternalBrowser} flag.
   * @param isForExternalBrowser new value for {@link #mIsForExternalBrowser} flag
   */
  public void setIsForExternalBrowser(boolean isForExternalBrowser) {
    mIsForExternalBrowser = isForExternalBrowser;
  }

  /**
   * Returns the {@link #mIsForExternalBrowser}  flag.
   * @return the {@link #mIsForExternalBrowser} flag
   */
  public boolean isForExternalBrowser() {
    return mIsForExternalBrowser;
  }
}
