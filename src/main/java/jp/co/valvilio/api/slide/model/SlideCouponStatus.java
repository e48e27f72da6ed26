/*
 * Wraps a coupon's SlideCouponGlobalCounter, mapped from the JSON key "globalCounter", and carries
 * it across Parcels as a nested Parcelable inside one Bundle.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * クーポン状態情報クラス.
 */
public class SlideCouponStatus implements Parcelable, Gsonable {

    /**
     * Rebuilds a status from a Parcel, including for the Bundle.getParcelable call in SlideCoupon.
     */
    public static final Creator<SlideCouponStatus> CREATOR = new Creator<SlideCouponStatus>() {

        @Override
        public SlideCouponStatus createFromParcel(final Parcel parcel) {
            return new SlideCouponStatus(parcel);
        }

        @Override
        public SlideCouponStatus[] newArray(final int size) {
            return new SlideCouponStatus[size];
        }
    };

    @SerializedName(value = "globalCounter")
    private SlideCouponGlobalCounter globalCounter;

    /**
     * コンストラクタ.
     */
    public SlideCouponStatus() {
        // empty
    }

    /**
     * Parcelコンストラクタ.
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideCouponStatus(final Parcel parcel) {
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // The counter is rebuilt through SlideCouponGlobalCounter's CREATOR; if its key is
        // missing, the field stays null.
        globalCounter = bundle.getParcelable("globalCounter");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        // The counter is written whole, null included, so a status with no counter comes back with
        // none.
        bundle.putParcelable("globalCounter", globalCounter);
        dest.writeBundle(bundle);
    }

    /**
     * クーポンのglobal counterを取得.
     * @return クーポンのglobal counter
     */
    public SlideCouponGlobalCounter getGlobalCounter() {
        return globalCounter;
    }

    /**
     * Accepts any value, null included, without checks.
     */
    public void setGlobalCounter(final SlideCouponGlobalCounter globalCounter) {
        this.globalCounter = globalCounter;
    }
}
