/*
 * Holds two coupon counters, deliveries and clicks, mapped from the JSON keys "delivery" and
 * "click" and carried across Parcels in one Bundle. The accessors are named getDeliveryCount and
 * getClickCount, while the fields and keys keep the short names.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideCouponGlobalCounter implements Parcelable, Gsonable {

    /**
     * Rebuilds a counter from a Parcel, including when SlideCouponStatus reads it back with
     * Bundle.getParcelable.
     */
    public static final Creator<SlideCouponGlobalCounter> CREATOR = new Creator<SlideCouponGlobalCounter>() {
        @Override
        public SlideCouponGlobalCounter createFromParcel(final Parcel parcel) {
            return new SlideCouponGlobalCounter(parcel);
        }

        @Override
        public SlideCouponGlobalCounter[] newArray(final int size) {
            return new SlideCouponGlobalCounter[size];
        }
    };

    @SerializedName(value = "delivery")
    private int delivery;

    @SerializedName(value = "click")
    private int click;

    /**
     * コンストラクタ
     */
    public SlideCouponGlobalCounter() {
        // empty
    }

    /**
     * Reads the one Bundle written by writeToParcel; a count whose key is missing becomes 0.
     */
    public SlideCouponGlobalCounter(final Parcel parcel) {
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        delivery = bundle.getInt("delivery");
        click = bundle.getInt("click");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("delivery", delivery);
        bundle.putInt("click", click);
        dest.writeBundle(bundle);
    }

    /**
     * クーポン配信数を取得
     * @return クーポン配信数
     */
    public int getDeliveryCount() {
        return delivery;
    }

    /**
     * No range check, so negative counts are stored as given.
     */
    public void setDeliveryCount(final int delivery) {
        this.delivery = delivery;
    }

    /**
     * クーポンクリック数を取得
     * @return クーポンクリック数
     */
    public int getClickCount() {
        return click;
    }

    public void setClickCount(final int click) {
        this.click = click;
    }
}
