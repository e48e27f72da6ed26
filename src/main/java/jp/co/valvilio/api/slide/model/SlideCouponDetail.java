/*
 * Describes a coupon's content: client and advertiser, type and visibility codes, title, body,
 * coupon code, landing page URL, and delivery and validity periods. The two codes are kept as ints
 * and exposed as CouponType and CouponViewingType through of() and value(). The text setters
 * reject strings over fixed lengths. Gson and the Parcel constructor assign fields directly,
 * though, so those limits apply only to values set through the setters. Parcelling stores every
 * field in one Bundle, and both periods are parcelled as nested SlideTimePeriod objects.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.CouponType;
import jp.co.valvilio.api.slide.model.type.CouponViewingType;

/**
 * クーポン詳細情報クラス
 */
public class SlideCouponDetail implements Parcelable, Gsonable {

    /**
     * Rebuilds a detail from a Parcel, both for Android and for the Bundle.getParcelable call in
     * SlideCoupon.
     */
    public static final Creator<SlideCouponDetail> CREATOR = new Creator<SlideCouponDetail>() {

        @Override
        public SlideCouponDetail createFromParcel(final Parcel parcel) {
            return new SlideCouponDetail(parcel);
        }

        @Override
        public SlideCouponDetail[] newArray(final int size) {
            return new SlideCouponDetail[size];
        }
    };

    @SerializedName(value = "clientId")
    private long clientId;

    @SerializedName(value = "clientName")
    private String clientName;

    @SerializedName(value = "advertiserId")
    private long advertiserId;

    @SerializedName(value = "advertiserName")
    private String advertiserName;

    /**
     * Raw code for CouponType; getCouponType converts it on each call.
     */
    @SerializedName(value = "couponType")
    private int couponType;

    @SerializedName(value = "viewType")
    private int viewType;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "body")
    private String body;

    @SerializedName(value = "couponCode")
    private String couponCode;

    /**
     * The JSON key is lpUrl while the field is landingPageUrl; the Bundle reuses the JSON key.
     */
    @SerializedName(value = "lpUrl")
    private String landingPageUrl;

    @SerializedName(value = "deliveryPeriod")
    private SlideTimePeriod deliveryPeriod;

    @SerializedName(value = "validPeriod")
    private SlideTimePeriod validPeriod;

    /**
     * コンストラクタ
     */
    public SlideCouponDetail() {
        // empty
    }

    /**
     * Parcelコンストラクタ
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideCouponDetail(final Parcel parcel) {
        // Reads the single Bundle written by writeToParcel; keys must match those written there,
        // including "lpUrl" for landingPageUrl.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        clientId = bundle.getLong("clientId");
        clientName = bundle.getString("clientName");
        advertiserId = bundle.getLong("advertiserId");
        advertiserName = bundle.getString("advertiserName");
        couponType = bundle.getInt("couponType");
        viewType = bundle.getInt("viewType");
        title = bundle.getString("title");
        body = bundle.getString("body");
        couponCode = bundle.getString("couponCode");
        landingPageUrl = bundle.getString("lpUrl");
        // Both periods come back through SlideTimePeriod's own Parcel handling, or as null when
        // their key is absent.
        deliveryPeriod = bundle.getParcelable("deliveryPeriod");
        validPeriod = bundle.getParcelable("validPeriod");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putLong("clientId", clientId);
        bundle.putString("clientName", clientName);
        bundle.putLong("advertiserId", advertiserId);
        bundle.putString("advertiserName", advertiserName);
        // The two type codes are written raw, without passing through CouponType or
        // CouponViewingType.
        bundle.putInt("couponType", couponType);
        bundle.putInt("viewType", viewType);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("couponCode", couponCode);
        bundle.putString("lpUrl", landingPageUrl);
        bundle.putParcelable("deliveryPeriod", deliveryPeriod);
        bundle.putParcelable("validPeriod", validPeriod);
        dest.writeBundle(bundle);
    }

    /**
     * クーポン提供クライアントのIDを取得
     * @return クーポン提供クライアントのID
     */
    public long getClientId() {
        return clientId;
    }

    public void setClientId(final long clientId) {
        this.clientId = clientId;
    }

    /**
     * クーポン提供クライアントの名前を取得 (100文字以内で指定する)
     * @return クーポン提供クライアントの名前
     */
    public String getClientName() {
        return clientName;
    }

    public void setClientName(final String clientName) {
        // Length is counted in Java chars: a 100-char name is kept and a 101-char name throws. A
        // null name throws a NullPointerException from length() before anything is stored.
        if (clientName.length() > 100) {
            throw new IllegalArgumentException("Client name length exceeds maximum (100)");
        }
        this.clientName = clientName;
    }

    /**
     * 広告主のIDを取得
     * @return 広告主のID
     */
    public long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(final long advertiserId) {
        this.advertiserId = advertiserId;
    }

    /**
     * 広告主名を取得 (100文字以内で指定する)
     * @return 広告主名
     */
    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(final String advertiserName) {
        // Same 100-char limit and null behaviour as the client name; on failure the field keeps
        // its old value.
        if (advertiserName.length() > 100) {
            throw new IllegalArgumentException("Advertiser name length exceeds maximum (100)");
        }
        this.advertiserName = advertiserName;
    }

    /**
     * クーポンタイプを取得
     * @return {@link CouponType}
     */
    public CouponType getCouponType() {
        // Converts the stored code on every call, so the result follows the last value from Gson,
        // the Parcel or setCouponType.
        return CouponType.of(couponType);
    }

    public void setCouponType(final CouponType couponType) {
        // A null type throws a NullPointerException from value().
        this.couponType = couponType.value();
    }

    /**
     * 公開範囲を取得
     * @return {@link CouponViewingType}
     */
    public CouponViewingType getViewType() {
        return CouponViewingType.of(viewType);
    }

    public void setViewType(final CouponViewingType viewType) {
        this.viewType = viewType.value();
    }

    /**
     * タイトルを取得 (100文字以内で指定する)
     * @return タイトル文字列
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        // Titles allow up to 100 chars; on rejection the old title stays.
        if (title.length() > 100) {
            throw new IllegalArgumentException("Title length exceeds maximum length (100)");
        }
        this.title = title;
    }

    /**
     * 本文を取得 (255文字以内で指定する)
     * @return 本文文字列
     */
    public String getBody() {
        return body;
    }

    public void setBody(final String body) {
        // Body and coupon code share a 255-char limit: exactly 255 is accepted and 256 throws.
        if (body.length() > 255) {
            throw new IllegalArgumentException("Body length exceeds maximum length (255)");
        }
        this.body = body;
    }

    /**
     * クーポンコード取得 (255文字以内で指定する)
     * @return クーポンコード文字列
     */
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(final String couponCode) {
        if (couponCode.length() > 255) {
            throw new IllegalArgumentException("Coupon code length exceeds maximum length (255)");
        }
        this.couponCode = couponCode;
    }

    /**
     * LPのURLの取得 (1024文字以内で指定する)
     * @return LPのURL
     */
    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(final String landingPageUrl) {
        // The landing page URL may be up to 1024 chars; only the length is checked, not the URL's
        // form.
        if (landingPageUrl.length() > 1024) {
            throw new IllegalArgumentException("Landing page URL length exceeds maximum length (1024)");
        }
        this.landingPageUrl = landingPageUrl;
    }

    /**
     * クーポンの配信期間を取得
     * @return 配信期間
     */
    public SlideTimePeriod getDeliveryPeriod() {
        return deliveryPeriod;
    }

    /**
     * The period setters accept any value, null included, without checks.
     */
    public void setDeliveryPeriod(final SlideTimePeriod deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }

    /**
     * クーポンの有効期間 (期限) を取得
     * @return 有効期間
     */
    public SlideTimePeriod getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(final SlideTimePeriod validPeriod) {
        this.validPeriod = validPeriod;
    }
}
