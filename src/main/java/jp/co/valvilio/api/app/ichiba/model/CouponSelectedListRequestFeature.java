/*
 * Mutable set of four integer settings, used as the featured and unfeatured values of
 * CouponSelectedListParam. Gson fills the fields through their SerializedName keys. Parcelling
 * packs the four ints into one Bundle whose keys match the JSON names. Because the values are
 * keyed, the order of the put and get calls does not matter, but the keys in writeToParcel and in
 * the Parcel constructor must stay identical.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponSelectedListRequestFeature implements Parcelable, Gsonable {

    @SerializedName("memberCondType")
    private int memberCondType;

    @SerializedName("couponType")
    private int couponType;

    @SerializedName("hits")
    private int hits;

    @SerializedName("sort")
    private int sort;

    /**
     * Used by Gson, it leaves all four values at 0 until the setters or JSON assign them.
     */
    public CouponSelectedListRequestFeature() { }

    public static final Parcelable.Creator<CouponSelectedListRequestFeature> CREATOR = new Parcelable.Creator<CouponSelectedListRequestFeature>() {
        public CouponSelectedListRequestFeature createFromParcel(Parcel in) {
            return new CouponSelectedListRequestFeature(in);
        }

        public CouponSelectedListRequestFeature[] newArray(int size) {
            return new CouponSelectedListRequestFeature[size];
        }
    };

    public CouponSelectedListRequestFeature(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // Bundle.getInt returns 0 for a missing key, so an absent value reads back the same as one
        // never set.
        memberCondType = bundle.getInt("memberCondType");
        couponType = bundle.getInt("couponType");
        hits = bundle.getInt("hits");
        sort = bundle.getInt("sort");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("memberCondType", memberCondType);
        bundle.putInt("couponType", couponType);
        bundle.putInt("hits", hits);
        bundle.putInt("sort", sort);
        dest.writeBundle(bundle);
    }

    public int getMemberCondType() {
        return memberCondType;
    }

    public void setMemberCondType(int memberCondType) {
        this.memberCondType = memberCondType;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
