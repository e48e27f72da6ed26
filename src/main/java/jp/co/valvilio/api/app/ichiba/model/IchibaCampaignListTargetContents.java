/*
 * Holds the banner image URL, landing URL and alt text for one campaign list entry. Gson fills it
 * from snake_case JSON keys, and Android components carry it as a Parcelable. The Parcel form is a
 * Bundle keyed by the camelCase field names instead of the JSON keys, so the Parcel constructor
 * and writeToParcel must use the same three keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Ichiba Campaign List Contents クラス
 */
public class IchibaCampaignListTargetContents implements Parcelable, Gsonable {
    /**
     * These fields have no initializers, so any key absent from the JSON leaves its field null.
     */
    @SerializedName(value = "banner_url")
    private String bannerUrl;
    @SerializedName(value = "landing_url")
    private String landingUrl;
    @SerializedName(value = "alt_string")
    private String altString;

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are written.
        return 0;
    }

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCampaignListTargetContents() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    public IchibaCampaignListTargetContents(Parcel source) {
        // Each getString returns null when its key is missing, so the keys here must match the
        // ones writeToParcel uses exactly.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        bannerUrl = bundle.getString("bannerUrl");
        landingUrl = bundle.getString("landingUrl");
        altString = bundle.getString("altString");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are stored as null values and come back as null.
        Bundle bundle = new Bundle();
        bundle.putString("bannerUrl", bannerUrl);
        bundle.putString("landingUrl", landingUrl);
        bundle.putString("altString", altString);

        dest.writeBundle(bundle);
    }

    /**
     * バナー画像URLを取得する
     *
     * @return バナー画像URL
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * バナー画像URLを設定する
     *
     * @param bannerUrl バナー画像URL
     */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * ランディングURLを取得する
     *
     * @return ランディングURL
     */
    public String getLandingUrl() {
        return landingUrl;
    }

    /**
     * ランディングURLを設定する
     *
     * @param landingUrl ランディングURL
     */
    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /**
     * ALT文字を取得する
     *
     * @return ALT文字
     */
    public String getAltString() {
        return altString;
    }

    /**
     * ALTタグを設定する
     *
     * @param altString ALTタグ
     */
    public void setAltString(String altString) {
        this.altString = altString;
    }

    /**
     * Declared last, but the Parcelable framework still finds it because it reads the static
     * CREATOR field by name.
     */
    public static final Creator<IchibaCampaignListTargetContents> CREATOR = new Creator<IchibaCampaignListTargetContents>() {
        @Override
        public IchibaCampaignListTargetContents createFromParcel(final Parcel source) {
            return new IchibaCampaignListTargetContents(source);
        }

        @Override
        public IchibaCampaignListTargetContents[] newArray(final int size) {
            return new IchibaCampaignListTargetContents[size];
        }
    };
}
