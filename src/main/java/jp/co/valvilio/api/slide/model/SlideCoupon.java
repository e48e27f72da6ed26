/*
 * Represents one coupon and carries it across Android Parcels. Its Gson-mapped fields are an id, a
 * display rank and three nested models for detail, images and status. The Parcel constructor and
 * writeToParcel use the same keys in one Bundle, and each nested model is parcelled through its
 * own CREATOR. The accessors get and set the fields with no checks or conversion.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * クーポン情報クラス
 */
public class SlideCoupon implements Parcelable, Gsonable {

    /**
     * Used by Android, including the Bundle list lookup in SlideCouponListResult, to rebuild a
     * coupon from a Parcel.
     */
    public static final Creator<SlideCoupon> CREATOR = new Creator<SlideCoupon>() {

        @Override
        public SlideCoupon createFromParcel(final Parcel parcel) {
            return new SlideCoupon(parcel);
        }

        @Override
        public SlideCoupon[] newArray(final int size) {
            return new SlideCoupon[size];
        }
    };

    @SerializedName(value = "couponId")
    private long couponId;

    /**
     * The display-order value as it arrives in JSON; nothing here sorts by it.
     */
    @SerializedName(value = "viewingRank")
    private int viewingRank;

    @SerializedName(value = "detail")
    private SlideCouponDetail detail;

    @SerializedName(value = "imageUrl")
    private SlideCouponImageSet imageUrl;

    @SerializedName(value = "status")
    private SlideCouponStatus status;

    /**
     * コンストラクタ
     */
    public SlideCoupon() {
        // empty
    }

    /**
     * Parcelコンストラクタ
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideCoupon(final Parcel parcel) {
        // Reads back the one Bundle written by writeToParcel; a missing key gives 0 for the id and
        // rank and null for a nested model.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        couponId = bundle.getLong("couponId");
        viewingRank = bundle.getInt("viewingRank");
        // Each nested object is rebuilt by its own CREATOR, found through the class loader given
        // to readBundle.
        detail = bundle.getParcelable("detail");
        imageUrl = bundle.getParcelable("imageUrl");
        status = bundle.getParcelable("status");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putLong("couponId", couponId);
        bundle.putInt("viewingRank", viewingRank);
        // The nested models are written whole, null included, so a coupon with no detail comes
        // back with a null detail.
        bundle.putParcelable("detail", detail);
        bundle.putParcelable("imageUrl", imageUrl);
        bundle.putParcelable("status", status);
        dest.writeBundle(bundle);
    }

    /**
     * クーポンIDを取得.
     * @return クーポンID
     */
    public long getCouponId() {
        return couponId;
    }

    /**
     * Setters assign without validation; the text limits on coupon content are enforced only in
     * SlideCouponDetail's own setters.
     */
    public void setCouponId(final long couponId) {
        this.couponId = couponId;
    }

    /**
     * 表示順を取得
     * @return 表示順
     */
    public int getViewingRank() {
        return viewingRank;
    }

    public void setViewingRank(final int viewingRank) {
        this.viewingRank = viewingRank;
    }

    /**
     * クーポン詳細情報を取得
     * @return {@link SlideCouponDetail}
     */
    public SlideCouponDetail getDetail() {
        return detail;
    }

    public void setDetail(final SlideCouponDetail detail) {
        this.detail = detail;
    }

    /**
     * クーポン画像情報を取得
     * @return {@link SlideCouponImageSet}
     */
    public SlideCouponImageSet getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final SlideCouponImageSet imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * クーポン状態情報を取得
     * @return {@link SlideCouponStatus}
     */
    public SlideCouponStatus getStatus() {
        return status;
    }

    public void setStatus(final SlideCouponStatus status) {
        this.status = status;
    }
}
