package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>
 * The value object for Genre Ad data.
 * </p>
 */
public class IchibaGenreAd implements Parcelable, Gsonable {

    /**
     * Parcel data keyword.
     */
    public static final String AD_DESCRIPTION = "ad_description";

    /**
     * Parcel data keyword.
     */
    public static final String AD_IMAGE = "ad_image";

    /**
     * Parcel data keyword.
     */
    public static final String AD_URL = "ad_url";

    /**
     * Parcel data keyword.
     */
    public static final String ITEM_PRICE = "item_price";

    /**
     * Parcel data keyword.
     */
    public static final String ITEM_CODE = "item_code";

    /**
     * Android rebuilds this class through this public static CREATOR. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<IchibaGenreAd> CREATOR = new Creator<IchibaGenreAd>() {
        public IchibaGenreAd createFromParcel(Parcel in) {
            return new IchibaGenreAd(in);
        }

        public IchibaGenreAd[] newArray(int size) {
            return new IchibaGenreAd[size];
        }
    };

    /**
     * the description of ads
     */
    private String mAdDescription = "";

    /**
     * the image url of ads
     */
    private String mAdImage = "";

    /**
     * the ads linking url
     */
    private String mAdUrl = "";

    /**
     * the price of ad item
     */
    private String mItemPrice = "";

    /**
     * the item code of ad item, null or '' for group ads
     */
    private String mItemCode = "";

    /**
     * Default constructor.
     */
    public IchibaGenreAd() {
    }

    /**
     * Parcelable type constructor.
     *
     * @param in the parcelable input data.
     */
    @SuppressWarnings("unchecked")
    public IchibaGenreAd(Parcel in) {
        // Each value is read by the key that writeToParcel used. The empty-string defaults survive
        // a round trip. A key missing from the Bundle gives null instead.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mAdDescription = bundle.getString(AD_DESCRIPTION);
        mAdImage = bundle.getString(AD_IMAGE);
        mAdUrl = bundle.getString(AD_URL);
        mItemPrice = bundle.getString(ITEM_PRICE);
        mItemCode = bundle.getString(ITEM_CODE);
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(AD_DESCRIPTION, mAdDescription);
        bundle.putString(AD_IMAGE, mAdImage);
        bundle.putString(AD_URL, mAdUrl);
        bundle.putString(ITEM_PRICE, mItemPrice);
        bundle.putString(ITEM_CODE, mItemCode);
        // Everything goes into one Bundle, which the Parcel constructor reads back in one
        // readBundle call.
        dest.writeBundle(bundle);
    }

    /** {@inheritDoc} */
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Check if this is an item, rather than a group.
     *
     * @return true if it is an item
     */
    public boolean isItem() {
        // TextUtils.isEmpty treats null and "" alike, so both mark a group ad. Any other code,
        // even a blank " ", marks an item.
        return !TextUtils.isEmpty(mItemCode);
    }

    /**
     * Getter.
     *
     * @return {@link #mAdDescription}
     */
    public String getAdDescription() {
        return mAdDescription;
    }

    /**
     * Setter.
     *
     * @param adDescription the adDescription to set
     */
    public void setAdDescription(String adDescription) {
        this.mAdDescription = adDescription;
    }

    /**
     * Getter.
     *
     * @return {@link #mAdImage}
     */
    public String getAdImage() {
        return mAdImage;
    }

    /**
     * Setter.
     *
     * @param adImage the adImage to set
     */
    public void setAdImage(String adImage) {
        this.mAdImage = adImage;
    }

    /**
     * Getter.
     *
     * @return {@link #mAdUrl}
     */
    public String getAdUrl() {
        return mAdUrl;
    }

    /**
     * Setter.
     *
     * @param adUrl the adUrl to set
     */
    public void setAdUrl(String adUrl) {
        this.mAdUrl = adUrl;
    }

    /**
     * Getter.
     *
     * @return {@link #mItemPrice}
     */
    public String getItemPrice() {
        return mItemPrice;
    }

    /**
     * Setter.
     *
     * @param itemPrice the itemPrice to set
     */
    public void setItemPrice(String itemPrice) {
        this.mItemPrice = itemPrice;
    }

    /**
     * Getter.
     *
     * @return {@link #mItemCode}
     */
    public String getItemCode() {
        return mItemCode;
    }

    /**
     * Setter.
     *
     * @param itemCode the itemCode to set
     */
    public void setItemCode(String itemCode) {
        // Setting null or "" turns this into a group ad for isItem.
        this.mItemCode = itemCode;
    }
}
