/*
 * Gson fills two counts and two coupon lists, and parcelling puts all four into one Bundle whose
 * keys match the JSON names. Nothing in this class ties count or countLimited to the sizes of the
 * lists; they are stored exactly as given.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the featured and unfeatured coupons of a selected coupon list response.
 */
public class CouponSelectedListResponse implements Parcelable, Gsonable {

    @SerializedName("count")
    private int count;

    @SerializedName("countLimited")
    private int countLimited;

    @SerializedName("featuredCoupons")
    private List<CouponSelectedListResponseFeature> featuredCoupons;

    @SerializedName("unfeaturedCoupons")
    private List<CouponSelectedListResponseFeature> unfeaturedCoupons;

    /**
     * Both lists start empty, so JSON without these fields leaves empty lists rather than null.
     * The setters can still store null.
     */
    public CouponSelectedListResponse() {
        featuredCoupons = new ArrayList<>();
        unfeaturedCoupons = new ArrayList<>();
    }

    public static final Parcelable.Creator<CouponSelectedListResponse> CREATOR = new Parcelable.Creator<CouponSelectedListResponse>() {
        public CouponSelectedListResponse createFromParcel(Parcel in) {
            return new CouponSelectedListResponse(in);
        }

        public CouponSelectedListResponse[] newArray(int size) {
            return new CouponSelectedListResponse[size];
        }
    };

    /**
     * Package-private, and reached through CREATOR.
     */
    CouponSelectedListResponse(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        count = bundle.getInt("count");
        countLimited = bundle.getInt("countLimited");
        // The lists come back as ArrayLists. A list written as null reads back as null.
        featuredCoupons = bundle.getParcelableArrayList("featuredCoupons");
        unfeaturedCoupons = bundle.getParcelableArrayList("unfeaturedCoupons");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("countLimited", countLimited);
        // Copying accepts any List from the setters. A null list is written as null.
        bundle.putParcelableArrayList("featuredCoupons", featuredCoupons == null ? null : new ArrayList<>(featuredCoupons));
        bundle.putParcelableArrayList("unfeaturedCoupons", unfeaturedCoupons == null ? null : new ArrayList<>(unfeaturedCoupons));
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountLimited(int countLimited) {
        this.countLimited = countLimited;
    }

    public void setFeaturedCoupons(List<CouponSelectedListResponseFeature> featuredCoupons) {
        this.featuredCoupons = featuredCoupons;
    }

    public void setUnfeaturedCoupons(List<CouponSelectedListResponseFeature> unfeaturedCoupons) {
        this.unfeaturedCoupons = unfeaturedCoupons;
    }

    public int getCount() {
        return count;
    }

    public int getCountLimited() {
        return countLimited;
    }

    /**
     * Both list getters return the live list, so changes made by callers alter this object and
     * what it parcels.
     */
    public List<CouponSelectedListResponseFeature> getFeaturedCoupons() {
        return featuredCoupons;
    }

    public List<CouponSelectedListResponseFeature> getUnfeaturedCoupons() {
        return unfeaturedCoupons;
    }
}
