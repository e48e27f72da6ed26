/*
 * Carries four integer settings for a coupon selected list request, mapped to same-named JSON keys
 * by Gson and passed between Android components as a Parcel. writeToParcel packs every field into
 * one Bundle under its JSON key, and the Parcel constructor, reached through CREATOR, reads them
 * back under the same keys, so a key renamed on one side must be renamed on the other.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Used to express a feature of the coupon selected list request
 */
public class IchibaCouponSelectedListRequestFeature implements Parcelable, Gsonable {
    @SerializedName(value = "memberCondType") private int memberCondType;
    @SerializedName(value = "couponType")     private int couponType;
    @SerializedName(value = "hits")           private int hits;
    @SerializedName(value = "sort")           private int sort;

    // *********************************************************
    // constructor
    // *********************************************************

    public IchibaCouponSelectedListRequestFeature() {
        // does nothing
    }

    public IchibaCouponSelectedListRequestFeature(Parcel in) {
        // The Bundle is read with this class's loader; an int key absent from it comes back as 0.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        memberCondType = bundle.getInt("memberCondType");
        couponType = bundle.getInt("couponType");
        hits = bundle.getInt("hits");
        sort = bundle.getInt("sort");
    }

    // *********************************************************
    // overridden methods
    // *********************************************************

    @Override
    public int describeContents() {
        // Zero reports that nothing written here needs special marshalling flags.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the fields in one Bundle lets them be read back by key rather than by write
        // order.
        Bundle bundle = new Bundle();
        bundle.putInt("memberCondType", memberCondType);
        bundle.putInt("couponType", couponType);
        bundle.putInt("hits", hits);
        bundle.putInt("sort", sort);
        dest.writeBundle(bundle);
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel defers to
     * the Parcel constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<IchibaCouponSelectedListRequestFeature> CREATOR = new Creator<IchibaCouponSelectedListRequestFeature>() {
        @Override
        public IchibaCouponSelectedListRequestFeature createFromParcel(Parcel in) {
            return new IchibaCouponSelectedListRequestFeature(in);
        }

        @Override
        public IchibaCouponSelectedListRequestFeature[] newArray(int size) {
            return new IchibaCouponSelectedListRequestFeature[size];
        }
    };

    // *********************************************************
    // properties
    // *********************************************************

    public int getMemberCondType() { return memberCondType; }
    public void setMemberCondType(int memberCondType) { this.memberCondType = memberCondType; }

    public int getCouponType() { return couponType; }
    public void setCouponType(int couponType) { this.couponType = couponType; }

    public int getHits() { return hits; }
    public void setHits(int hits) { this.hits = hits; }

    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
}
