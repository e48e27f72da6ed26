/*
 * Holds a list of coupons, mapped from the JSON key "results", on top of the fields of
 * SlideAbstractListResult. Parcelling writes the superclass part first and then a Bundle holding
 * the list, and the Parcel constructor reads them back in that same order.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * クーポンリスト情報クラス
 */
public class SlideCouponListResult extends SlideAbstractListResult implements Parcelable, Gsonable {

    public static final Creator<SlideCouponListResult> CREATOR = new Creator<SlideCouponListResult>() {

        @Override
        public SlideCouponListResult createFromParcel(final Parcel parcel) {
            return new SlideCouponListResult(parcel);
        }

        @Override
        public SlideCouponListResult[] newArray(final int size) {
            return new SlideCouponListResult[size];
        }
    };

    /**
     * Starts as an empty list so addCoupon works on a new instance; Gson replaces it when the JSON
     * contains "results".
     */
    @SerializedName(value = "results")
    private ArrayList<SlideCoupon> results = new ArrayList<>();

    /**
     * コンストラクタ
     */
    public SlideCouponListResult() {
        // empty
    }

    /**
     * Parcelコンストラクタ
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideCouponListResult(final Parcel parcel) {
        // The superclass must read its data first because writeToParcel writes it before this
        // Bundle; changing either order would misread the Parcel.
        super(parcel);
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Replaces the initial empty list with the parcelled one, whose coupons are rebuilt
        // through SlideCoupon.CREATOR.
        results = bundle.getParcelableArrayList("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("results", results);
        dest.writeBundle(bundle);
    }

    /**
     * クーポンリストを取得
     * @return クーポンリスト
     */
    public List<SlideCoupon> getCouponList() {
        // Returns the internal list itself, so changes made through it alter this result.
        return results;
    }

    public void setCouponList(final List<SlideCoupon> couponList) {
        // Copies the given list, so later changes to the caller's list do not show here; a null
        // list throws a NullPointerException.
        results = new ArrayList<>(couponList);
    }

    public void addCoupon(final SlideCoupon coupon) {
        results.add(coupon);
    }
}
