/*
 * Groups a coupon's three image references: the coupon image, the eyecatch image and the logo.
 * They are strings mapped by Gson and carried across Parcels in one Bundle. Values are stored and
 * returned as given, with no parsing or checks. The logo goes through getLogoImage and
 * setLogoImage, while its field and keys are named "logo".
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * クーポン画像セットクラス
 */
public class SlideCouponImageSet implements Parcelable, Gsonable {

    /**
     * Used by Android and by SlideCoupon's Bundle.getParcelable to rebuild an image set.
     */
    public static final Creator<SlideCouponImageSet> CREATOR = new Creator<SlideCouponImageSet>() {

        @Override
        public SlideCouponImageSet createFromParcel(final Parcel parcel) {
            return new SlideCouponImageSet(parcel);
        }

        @Override
        public SlideCouponImageSet[] newArray(final int size) {
            return new SlideCouponImageSet[size];
        }
    };

    /**
     * Kept as a plain String, so nothing here checks that it is a valid URI.
     */
    @SerializedName(value = "couponImage")
    private String couponImage;

    @SerializedName(value = "eyecatchImage")
    private String eyecatchImage;

    @SerializedName(value = "logo")
    private String logo;

    /**
     * コンストラクタ
     */
    public SlideCouponImageSet() {
        // empty
    }

    /**
     * Parcelコンストラクタ
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideCouponImageSet(final Parcel parcel) {
        // Reads the single Bundle written by writeToParcel; a missing key leaves its field null.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        couponImage = bundle.getString("couponImage");
        eyecatchImage = bundle.getString("eyecatchImage");
        logo = bundle.getString("logo");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        // Null references are written as null and come back as null.
        bundle.putString("couponImage", couponImage);
        bundle.putString("eyecatchImage", eyecatchImage);
        bundle.putString("logo", logo);
        dest.writeBundle(bundle);
    }

    /**
     * クーポン画像URIを取得
     * @return クーポン画像URI
     */
    public String getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(final String couponImage) {
        this.couponImage = couponImage;
    }

    /**
     * アイキャッチ画像URIを取得
     *
     * @return アイキャッチ画像URI
     */
    public String getEyecatchImage() {
        return eyecatchImage;
    }

    public void setEyecatchImage(final String eyecatchImage) {
        this.eyecatchImage = eyecatchImage;
    }

    /**
     * 原稿ロゴURIを取得
     *
     * @return 原稿ロゴURI
     */
    public String getLogoImage() {
        return logo;
    }

    public void setLogoImage(final String logo) {
        this.logo = logo;
    }
}
